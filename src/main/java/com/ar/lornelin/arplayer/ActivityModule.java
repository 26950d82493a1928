/*
 * Supplies the objects bound to one AugmentActivity: the activity itself, a MessageDisplayer built
 * on it, and a BranchHelper built from it and the Branch singleton. Each provider is
 * ActivityScope, so a component created with this module reuses one instance of each.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.ui.activity.AugmentActivity;
import com.ar.lornelin.ui.dialogs.MessageDisplayer;
import com.ar.lornelin.ui.dialogs.MessageDisplayerImpl;

import dagger.Module;
import dagger.Provides;

import io.branch.referral.Branch;

@Module
public class ActivityModule {

    private final AugmentActivity activity;

    public ActivityModule(AugmentActivity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    public AugmentActivity activity() {
        return activity;
    }

    @ActivityScope
    @Provides
    MessageDisplayer provideMessageDisplayer() {
        return new MessageDisplayerImpl(activity);
    }

    @ActivityScope
    @Provides
    BranchHelper provideBranchHelper() {
        return new BranchHelper(activity, Branch.getInstance());
    }
}
