/*
 * Dagger subcomponent that injects dependencies into the listed activity and account screens. It
 * uses the bindings from ActivityModule plus those its parent graph exposes. Each inject overload
 * fills the injectable fields of one screen type. plus opens a child FragmentComponent for
 * fragments, which can reach this graph's bindings.
 */
package com.ar.lornelin.application.di.component;

import com.ar.lornelin.application.di.module.ActivityModule;
import com.ar.lornelin.application.di.module.FragmentModule;
import com.ar.lornelin.ui.activity.AugmentActivity;
import com.ar.lornelin.ui.activity.AugmentPlayerActivity;
import com.ar.lornelin.ui.activity.GalleryActivity;
import com.ar.lornelin.ui.activity.MainActivity;
import com.ar.lornelin.ui.activity.ScanTutorialActivity;
import com.ar.lornelin.ui.activity.account.LoginActivity;
import com.ar.lornelin.ui.activity.account.SignupActivity;

import dagger.Subcomponent;

@Subcomponent(modules = { ActivityModule.class })
public interface ActivityComponent {

    void inject(AugmentActivity activity);

    void inject(AugmentPlayerActivity activity);

    void inject(GalleryActivity activity);

    void inject(MainActivity activity);

    void inject(ScanTutorialActivity activity);

    void inject(LoginActivity activity);

    void inject(SignupActivity activity);

    // Takes the FragmentModule whose bindings are added on top of this component's, so fragments
    // can also receive the activity-level objects.
    FragmentComponent plus(FragmentModule fragmentModule);
}
