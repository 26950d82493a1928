/*
 * Dagger module that holds one AugmentActivity and supplies it to the activity graph. It also
 * builds a message displayer and a Branch helper around that same activity.
 */
package com.ar.lornelin.application.di.module;

import com.ar.lornelin.arplayer.BranchHelper;
import com.ar.lornelin.ui.activity.AugmentActivity;
import com.ar.lornelin.ui.dialogs.MessageDisplayer;
import com.ar.lornelin.ui.dialogs.MessageDisplayerImpl;

import dagger.Provides;

import io.branch.referral.Branch;

@dagger.Module
public class ActivityModule {

    private final AugmentActivity activity;

    public ActivityModule(AugmentActivity activity) {
        this.activity = activity;
    }

    @Provides
    public AugmentActivity activity() {
        return activity;
    }

    /**
     * Unscoped, so each injection point gets its own MessageDisplayerImpl.
     */
    @Provides
    MessageDisplayer provideMessageDisplayer() {
        return new MessageDisplayerImpl(activity);
    }

    /**
     * Also unscoped, so each call builds a new BranchHelper, paired with the process-wide Branch
     * instance.
     */
    @Provides
    BranchHelper provideBranchHelper() {
        return new BranchHelper(activity, Branch.getInstance());
    }
}
