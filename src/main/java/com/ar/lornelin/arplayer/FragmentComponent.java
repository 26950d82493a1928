/*
 * Dagger subcomponent that fills the injected members of the listed dialogs, fragments and a login
 * activity from FragmentModule plus its parent's bindings, with one instance per fragment scope.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.ui.activity.account.LoginActivity;
import com.ar.lornelin.ui.dialogs.AppRaterDialog;
import com.ar.lornelin.ui.dialogs.GyroscopeNotAvailableDialog;
import com.ar.lornelin.ui.fragment.AugmentPlayerFragment;
import com.ar.lornelin.ui.fragment.DisplayConfigurationDialogFragment;
import com.ar.lornelin.ui.fragment.ScanTutorialFragment;
import com.ar.lornelin.ui.fragment.TrackingTutorialFragment;
import com.ar.lornelin.ui.fragment.onboarding.OnboardingFragment;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = { FragmentModule.class })
public interface FragmentComponent {

    void inject(AppRaterDialog fragment);

    void inject(GyroscopeNotAvailableDialog fragment);

    void inject(AugmentPlayerFragment fragment);

    void inject(DisplayConfigurationDialogFragment fragment);

    void inject(ScanTutorialFragment fragment);

    void inject(TrackingTutorialFragment fragment);

    void inject(OnboardingFragment fragment);

    // The activity is injected through this fragment-level graph, so it receives the same scoped
    // bindings as the fragments.
    void inject(LoginActivity loginActivity);

    // Builds a gallery child subcomponent that inherits these bindings and adds those of
    // GalleryFragmentModule.
    GalleryFragmentComponent plus(GalleryFragmentModule galleryFragmentModule);
}
