/*
 * Builds a TrackerScanningViewModel for Dagger. Each get() asks the four providers for the player,
 * URI factory, analytics callbacks and vibrator, and passes them to the view model's constructor.
 * It then hands the new object to the members injector, so any field injection happens after
 * construction. Nothing is cached here, so every get() yields a new view model unless a scoping
 * provider wraps the factory. create only forwards its arguments to the constructor.
 */
package com.ar.lornelin.ui.viewmodel;

import android.os.Vibrator;

import com.ar.lornelin.arplayer.AnalyticsCallbacks;
import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;
import com.ar.lornelin.arplayer.UriFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TrackerScanningViewModel_Factory implements Factory<TrackerScanningViewModel> {
  private final MembersInjector<TrackerScanningViewModel>
      trackerScanningViewModelMembersInjector;

  private final Provider<AugmentPlayerAdvanced> augmentPlayerAdvancedProvider;

  private final Provider<UriFactory> uriFactoryProvider;

  private final Provider<AnalyticsCallbacks> analyticsCallbacksProvider;

  private final Provider<Vibrator> vibratorProvider;

  public TrackerScanningViewModel_Factory(
      MembersInjector<TrackerScanningViewModel> trackerScanningViewModelMembersInjector,
      Provider<AugmentPlayerAdvanced> augmentPlayerAdvancedProvider,
      Provider<UriFactory> uriFactoryProvider,
      Provider<AnalyticsCallbacks> analyticsCallbacksProvider,
      Provider<Vibrator> vibratorProvider) {
    // These checks run only with Java assertions enabled. Without them, a null argument is stored
    // and surfaces as a NullPointerException inside get().
    assert trackerScanningViewModelMembersInjector != null;
    this.trackerScanningViewModelMembersInjector = trackerScanningViewModelMembersInjector;
    assert augmentPlayerAdvancedProvider != null;
    this.augmentPlayerAdvancedProvider = augmentPlayerAdvancedProvider;
    assert uriFactoryProvider != null;
    this.uriFactoryProvider = uriFactoryProvider;
    assert analyticsCallbacksProvider != null;
    this.analyticsCallbacksProvider = analyticsCallbacksProvider;
    assert vibratorProvider != null;
    this.vibratorProvider = vibratorProvider;
  }

  @Override
  public TrackerScanningViewModel get() {
    // The providers are called in constructor-argument order. MembersInjectors.injectMembers runs
    // the injector on the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        trackerScanningViewModelMembersInjector,
        new TrackerScanningViewModel(
            augmentPlayerAdvancedProvider.get(),
            uriFactoryProvider.get(),
            analyticsCallbacksProvider.get(),
            vibratorProvider.get()));
  }

  public static Factory<TrackerScanningViewModel> create(
      MembersInjector<TrackerScanningViewModel> trackerScanningViewModelMembersInjector,
      Provider<AugmentPlayerAdvanced> augmentPlayerAdvancedProvider,
      Provider<UriFactory> uriFactoryProvider,
      Provider<AnalyticsCallbacks> analyticsCallbacksProvider,
      Provider<Vibrator> vibratorProvider) {
    return new TrackerScanningViewModel_Factory(
        trackerScanningViewModelMembersInjector,
        augmentPlayerAdvancedProvider,
        uriFactoryProvider,
        analyticsCallbacksProvider,
        vibratorProvider);
  }
}
