/*
 * Activity-level dependency graph, created through ApplicationComponent.plus with an
 * ActivityModule and tied to ActivityScope, so its scoped objects live as long as that component
 * instance. Its inject methods fill the fields of seven activity types, and plus builds a
 * FragmentComponent child from a FragmentModule that can also use this graph's bindings.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.ui.activity.AugmentActivity;
import com.ar.lornelin.ui.activity.AugmentPlayerActivity;
import com.ar.lornelin.ui.activity.GalleryActivity;
import com.ar.lornelin.ui.activity.MainActivity;
import com.ar.lornelin.ui.activity.ScanTutorialActivity;
import com.ar.lornelin.ui.activity.account.LoginActivity;
import com.ar.lornelin.ui.activity.account.SignupActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {ActivityModule.class})
public interface ActivityComponent {

    void inject(AugmentActivity augmentActivity);

    void inject(AugmentPlayerActivity augmentPlayerActivity);

    void inject(MainActivity mainActivity);

    void inject(ScanTutorialActivity scanTutorialActivity);

    void inject(LoginActivity loginActivity);

    void inject(SignupActivity signupActivity);

    void inject(GalleryActivity galleryActivity);

    FragmentComponent plus(FragmentModule fragmentModule);

}
