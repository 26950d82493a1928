/*
 * Builds TrackerCreationViewModel instances for dependency injection. Every get call constructs a
 * new view model from the two providers, passes it through the members injector and returns the
 * result.
 */
package com.ar.lornelin.ui.viewmodel;

import com.ar.lornelin.arplayer.AnalyticsCallbacks;
import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TrackerCreationViewModel_Factory implements Factory<TrackerCreationViewModel> {
  private final MembersInjector<TrackerCreationViewModel>
      trackerCreationViewModelMembersInjector;

  private final Provider<AugmentPlayerAdvanced> augmentPlayerAdvancedProvider;

  private final Provider<AnalyticsCallbacks> analyticsCallbacksProvider;

  public TrackerCreationViewModel_Factory(
      MembersInjector<TrackerCreationViewModel> trackerCreationViewModelMembersInjector,
      Provider<AugmentPlayerAdvanced> augmentPlayerAdvancedProvider,
      Provider<AnalyticsCallbacks> analyticsCallbacksProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null argument is stored
    // and fails later, inside get.
    assert trackerCreationViewModelMembersInjector != null;
    this.trackerCreationViewModelMembersInjector = trackerCreationViewModelMembersInjector;
    assert augmentPlayerAdvancedProvider != null;
    this.augmentPlayerAdvancedProvider = augmentPlayerAdvancedProvider;
    assert analyticsCallbacksProvider != null;
    this.analyticsCallbacksProvider = analyticsCallbacksProvider;
  }

  @Override
  public TrackerCreationViewModel get() {
    // The providers are queried on every get call, so each view model receives whatever instances
    // they return at that time.
    return MembersInjectors.injectMembers(
        trackerCreationViewModelMembersInjector,
        new TrackerCreationViewModel(
            augmentPlayerAdvancedProvider.get(), analyticsCallbacksProvider.get()));
  }

  /**
   * Static entry point that wraps the constructor with the same three arguments.
   */
  public static Factory<TrackerCreationViewModel> create(
      MembersInjector<TrackerCreationViewModel>
          trackerCreationViewModelMembersInjector,
      Provider<AugmentPlayerAdvanced> augmentPlayerAdvancedProvider,
      Provider<AnalyticsCallbacks> analyticsCallbacksProvider) {
    return new TrackerCreationViewModel_Factory(
        trackerCreationViewModelMembersInjector, augmentPlayerAdvancedProvider, analyticsCallbacksProvider);
  }
}
