/*
 * Builds TrackingViewModel instances for Dagger, holding one Provider per constructor dependency
 * plus a MembersInjector for field injection. Each get call asks every provider for a value and
 * passes them to the TrackingViewModel constructor. It then runs member injection on the new
 * object before returning it. The static create method is a shorthand for the constructor with the
 * same argument order.
 */
package com.ar.lornelin.ui.viewmodel;

import com.ar.lornelin.arplayer.AnalyticsCallbacks;
import com.ar.lornelin.arplayer.ApplicationPreferenceStore;
import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;
import com.ar.lornelin.arplayer.UriFactory;
import com.ar.lornelin.user.UserManager;
import com.ar.lornelin.utils.tutorial.TutorialHelper;
import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TrackingViewModel_Factory implements Factory<TrackingViewModel> {
    private final Provider<AnalyticsCallbacks> analyticsCallbacksProvider;
    private final Provider<ApplicationPreferenceStore> applicationPreferenceStoreProvider;
    private final Provider<AugmentPlayerAdvanced> augmentPlayerAdvancedProvider;
    private final Provider<RequestManager> glideRequestManagerProvider;
    /**
     * Applied after construction so the view model's injected fields are filled before any caller
     * sees it.
     */
    private final MembersInjector<TrackingViewModel> trackingViewModelMembersInjector;
    private final Provider<TutorialHelper> tutorialHelperProvider;
    private final Provider<UriFactory> uriFactoryProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * The asserts reject null arguments only when assertions are enabled. When they are off, a
     * null is stored and surfaces as a NullPointerException on the first get call.
     */
    public TrackingViewModel_Factory(MembersInjector<TrackingViewModel> trackingViewModelMembersInjector, Provider<AugmentPlayerAdvanced> augmentPlayerAdvancedProvider, Provider<UserManager> userManagerProvider, Provider<AnalyticsCallbacks> analyticsCallbacksProvider, Provider<RequestManager> glideRequestManagerProvider, Provider<UriFactory> uriFactoryProvider, Provider<ApplicationPreferenceStore> applicationPreferenceStoreProvider, Provider<TutorialHelper> tutorialHelperProvider) {
        assert trackingViewModelMembersInjector != null;
        this.trackingViewModelMembersInjector = trackingViewModelMembersInjector;
        assert augmentPlayerAdvancedProvider != null;
        this.augmentPlayerAdvancedProvider = augmentPlayerAdvancedProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert analyticsCallbacksProvider != null;
        this.analyticsCallbacksProvider = analyticsCallbacksProvider;
        assert glideRequestManagerProvider != null;
        this.glideRequestManagerProvider = glideRequestManagerProvider;
        assert uriFactoryProvider != null;
        this.uriFactoryProvider = uriFactoryProvider;
        assert applicationPreferenceStoreProvider != null;
        this.applicationPreferenceStoreProvider = applicationPreferenceStoreProvider;
        assert tutorialHelperProvider != null;
        this.tutorialHelperProvider = tutorialHelperProvider;
    }

    @Override
    public TrackingViewModel get() {
        // Every call queries all seven providers and builds a new TrackingViewModel, so whether
        // dependencies are shared between view models depends on how each provider is scoped. The
        // arguments must follow the TrackingViewModel constructor's parameter order, which matches
        // this factory's parameter order after the leading injector.
        // MembersInjectors.injectMembers injects the fresh instance and returns that same object.
        return MembersInjectors.injectMembers(this.trackingViewModelMembersInjector, new TrackingViewModel(this.augmentPlayerAdvancedProvider.get(), this.userManagerProvider.get(), this.analyticsCallbacksProvider.get(), this.glideRequestManagerProvider.get(), this.uriFactoryProvider.get(), this.applicationPreferenceStoreProvider.get(), this.tutorialHelperProvider.get()));
    }

    /**
     * Returns a new factory on every call, taking arguments in the same order as the constructor.
     */
    public static Factory<TrackingViewModel> create(MembersInjector<TrackingViewModel> trackingViewModelMembersInjector, Provider<AugmentPlayerAdvanced> augmentPlayerAdvancedProvider, Provider<UserManager> userManagerProvider, Provider<AnalyticsCallbacks> analyticsCallbacksProvider, Provider<RequestManager> glideRequestManagerProvider, Provider<UriFactory> uriFactoryProvider, Provider<ApplicationPreferenceStore> applicationPreferenceStoreProvider, Provider<TutorialHelper> tutorialHelperProvider) {
        return new TrackingViewModel_Factory(trackingViewModelMembersInjector, augmentPlayerAdvancedProvider, userManagerProvider, analyticsCallbacksProvider, glideRequestManagerProvider, uriFactoryProvider, applicationPreferenceStoreProvider, tutorialHelperProvider);
    }
}
