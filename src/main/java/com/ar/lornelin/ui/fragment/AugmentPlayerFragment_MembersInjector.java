/*
 * Dagger members injector that fills eight dependency fields of AugmentPlayerFragment from eight
 * providers. The providers are held from construction, and each injectMembers call pulls one value
 * from every provider and writes it straight into the fragment's field. Because another class
 * assigns these fields directly, they must stay non-private in AugmentPlayerFragment. The
 * providers' own bindings decide whether repeated injections share an instance or receive a new
 * one.
 */
package com.ar.lornelin.ui.fragment;

import com.ar.lornelin.arplayer.AnalyticsCallbacks;
import com.ar.lornelin.arplayer.ApplicationPreferenceStore;
import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;
import com.ar.lornelin.arplayer.SharingServices;
import com.ar.lornelin.arplayer.UriFactory;
import com.ar.lornelin.ui.viewmodel.AugmentPlayerViewModel;
import com.ar.lornelin.user.UserManager;
import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each provider below is kept for the injector's lifetime and is asked for a value only inside
 * injectMembers, not at construction.
 */
public final class AugmentPlayerFragment_MembersInjector implements MembersInjector<AugmentPlayerFragment> {
    private final Provider<AugmentPlayerViewModel> augmentPlayerViewModelProvider;

    private final Provider<SharingServices> sharingServicesProvider;

    private final Provider<AugmentPlayerAdvanced> augmentPlayerAdvancedProvider;

    private final Provider<UriFactory> uriFactoryProvider;

    private final Provider<UserManager> userManagerProvider;

    /**
     * Supplies the Glide RequestManager that the fragment uses for image loading requests.
     */
    private final Provider<RequestManager> requestManagerProvider;

    private final Provider<AnalyticsCallbacks> analyticsCallbacksProvider;

    private final Provider<ApplicationPreferenceStore> applicationPreferenceStoreProvider;

    public AugmentPlayerFragment_MembersInjector(
            Provider<AugmentPlayerViewModel> augmentPlayerViewModelProvider,
            Provider<SharingServices> sharingServicesProvider,
            Provider<AugmentPlayerAdvanced> augmentPlayerAdvancedProvider,
            Provider<UriFactory> uriFactoryProvider,
            Provider<UserManager> userManagerProvider,
            Provider<RequestManager> requestManagerProvider,
            Provider<AnalyticsCallbacks> analyticsCallbacksProvider,
            Provider<ApplicationPreferenceStore> applicationPreferenceStoreProvider) {
        // These asserts run only when JVM assertions are enabled; otherwise a null provider is
        // stored and fails later with a NullPointerException at its get call.
        assert augmentPlayerViewModelProvider != null;
        this.augmentPlayerViewModelProvider = augmentPlayerViewModelProvider;
        assert sharingServicesProvider != null;
        this.sharingServicesProvider = sharingServicesProvider;
        assert augmentPlayerAdvancedProvider != null;
        this.augmentPlayerAdvancedProvider = augmentPlayerAdvancedProvider;
        assert uriFactoryProvider != null;
        this.uriFactoryProvider = uriFactoryProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert requestManagerProvider != null;
        this.requestManagerProvider = requestManagerProvider;
        assert analyticsCallbacksProvider != null;
        this.analyticsCallbacksProvider = analyticsCallbacksProvider;
        assert applicationPreferenceStoreProvider != null;
        this.applicationPreferenceStoreProvider = applicationPreferenceStoreProvider;
    }

    /**
     * Static factory that takes the same eight providers in the same order as the constructor and
     * only forwards them; swapping two providers of the same type would inject the wrong value.
     */
    public static MembersInjector<AugmentPlayerFragment> create(
            Provider<AugmentPlayerViewModel> augmentPlayerViewModelProvider,
            Provider<SharingServices> sharingServicesProvider,
            Provider<AugmentPlayerAdvanced> augmentPlayerAdvancedProvider,
            Provider<UriFactory> uriFactoryProvider,
            Provider<UserManager> userManagerProvider,
            Provider<RequestManager> requestManagerProvider,
            Provider<AnalyticsCallbacks> analyticsCallbacksProvider,
            Provider<ApplicationPreferenceStore> applicationPreferenceStoreProvider) {
        return new AugmentPlayerFragment_MembersInjector(
                augmentPlayerViewModelProvider,
                sharingServicesProvider,
                augmentPlayerAdvancedProvider,
                uriFactoryProvider,
                userManagerProvider,
                requestManagerProvider,
                analyticsCallbacksProvider,
                applicationPreferenceStoreProvider);
    }

    @Override
    public void injectMembers(AugmentPlayerFragment instance) {
        // Rejects a null fragment before any provider is queried, so a failed call has no side
        // effects on the providers.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned in declaration order, one get per provider; if a provider throws,
        // the fields assigned before it keep their new values and the later ones stay untouched.
        instance.augmentPlayerViewModel = augmentPlayerViewModelProvider.get();
        instance.sharingServices = sharingServicesProvider.get();
        instance.augmentPlayerAdvanced = augmentPlayerAdvancedProvider.get();
        instance.uriFactory = uriFactoryProvider.get();
        instance.userManager = userManagerProvider.get();
        instance.requestManager = requestManagerProvider.get();
        instance.analyticsCallbacks = analyticsCallbacksProvider.get();
        instance.applicationPreferenceStore = applicationPreferenceStoreProvider.get();
    }
}
