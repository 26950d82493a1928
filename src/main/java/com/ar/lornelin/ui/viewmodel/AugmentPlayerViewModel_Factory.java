/*
 * Builds AugmentPlayerViewModel instances for Dagger. The constructor or create stores one
 * MembersInjector and ten Providers. Each get() call pulls one value from every provider, passes
 * them to the view model's constructor, then runs the members injector on the new object before
 * returning it. The factory keeps no instance between calls, so each get() yields a separate view
 * model. Whether its dependencies are fresh or shared is decided by the providers passed in.
 */
package com.ar.lornelin.ui.viewmodel;

import com.ar.lornelin.arplayer.AnalyticsCallbacks;
import com.ar.lornelin.arplayer.AugmentIntentFilter;
import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;
import com.ar.lornelin.arplayer.BranchHelper;
import com.ar.lornelin.arplayer.UriFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AugmentPlayerViewModel_Factory implements Factory<AugmentPlayerViewModel> {
  /**
   * Applies field and method injection to the view model after construction. get() runs it only
   * once the constructor has returned, so injected members are not yet set while the constructor
   * runs.
   */
  private final MembersInjector<AugmentPlayerViewModel> augmentPlayerViewModelMembersInjector;
  /**
   * The ten providers below feed the view model's constructor in this order. get() asks each one
   * again on every call rather than keeping an earlier result.
   */
  private final Provider<AugmentIntentFilter> intentFilterProvider;
  private final Provider<UriFactory> uriFactoryProvider;
  private final Provider<Model3dViewModel> model3dViewModelProvider;
  private final Provider<AssetViewModel> assetViewModelProvider;
  private final Provider<AugmentPlayerAdvanced> augmentPlayerAdvancedProvider;
  private final Provider<TrackerScanningViewModel> trackerScanningViewModelProvider;
  private final Provider<TrackingViewModel> trackingViewModelProvider;
  private final Provider<TrackerCreationViewModel> trackerCreationViewModelProvider;
  private final Provider<AnalyticsCallbacks> analyticsCallbacksProvider;
  private final Provider<BranchHelper> branchHelperProvider;

  public AugmentPlayerViewModel_Factory(
      MembersInjector<AugmentPlayerViewModel> augmentPlayerViewModelMembersInjector,
      Provider<AugmentIntentFilter> intentFilterProvider,
      Provider<UriFactory> uriFactoryProvider,
      Provider<Model3dViewModel> model3dViewModelProvider,
      Provider<AssetViewModel> assetViewModelProvider,
      Provider<AugmentPlayerAdvanced> augmentPlayerAdvancedProvider,
      Provider<TrackerScanningViewModel> trackerScanningViewModelProvider,
      Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<TrackerCreationViewModel> trackerCreationViewModelProvider,
      Provider<AnalyticsCallbacks> analyticsCallbacksProvider,
      Provider<BranchHelper> branchHelperProvider) {
    // Each assert rejects a null argument only when Java assertions are enabled. With them off, a
    // null is stored and a null provider fails when get() first calls it.
    assert augmentPlayerViewModelMembersInjector != null;
    this.augmentPlayerViewModelMembersInjector = augmentPlayerViewModelMembersInjector;
    assert intentFilterProvider != null;
    this.intentFilterProvider = intentFilterProvider;
    assert uriFactoryProvider != null;
    this.uriFactoryProvider = uriFactoryProvider;
    assert model3dViewModelProvider != null;
    this.model3dViewModelProvider = model3dViewModelProvider;
    assert assetViewModelProvider != null;
    this.assetViewModelProvider = assetViewModelProvider;
    assert augmentPlayerAdvancedProvider != null;
    this.augmentPlayerAdvancedProvider = augmentPlayerAdvancedProvider;
    assert trackerScanningViewModelProvider != null;
    this.trackerScanningViewModelProvider = trackerScanningViewModelProvider;
    assert trackingViewModelProvider != null;
    this.trackingViewModelProvider = trackingViewModelProvider;
    assert trackerCreationViewModelProvider != null;
    this.trackerCreationViewModelProvider = trackerCreationViewModelProvider;
    assert analyticsCallbacksProvider != null;
    this.analyticsCallbacksProvider = analyticsCallbacksProvider;
    assert branchHelperProvider != null;
    this.branchHelperProvider = branchHelperProvider;
  }

  @Override
  public AugmentPlayerViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in declaration order, from
    // the intent filter through the branch helper. injectMembers then injects the finished
    // instance and hands back that same object.
    return MembersInjectors.injectMembers(
        augmentPlayerViewModelMembersInjector,
        new AugmentPlayerViewModel(
            intentFilterProvider.get(),
            uriFactoryProvider.get(),
            model3dViewModelProvider.get(),
            assetViewModelProvider.get(),
            augmentPlayerAdvancedProvider.get(),
            trackerScanningViewModelProvider.get(),
            trackingViewModelProvider.get(),
            trackerCreationViewModelProvider.get(),
            analyticsCallbacksProvider.get(),
            branchHelperProvider.get()));
  }

  /**
   * Static entry point that calls the constructor with the same arguments. It returns the factory
   * typed as Factory, so callers see only the interface.
   */
  public static Factory<AugmentPlayerViewModel> create(
      MembersInjector<AugmentPlayerViewModel> augmentPlayerViewModelMembersInjector,
      Provider<AugmentIntentFilter> intentFilterProvider,
      Provider<UriFactory> uriFactoryProvider,
      Provider<Model3dViewModel> model3dViewModelProvider,
      Provider<AssetViewModel> assetViewModelProvider,
      Provider<AugmentPlayerAdvanced> augmentPlayerAdvancedProvider,
      Provider<TrackerScanningViewModel> trackerScanningViewModelProvider,
      Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<TrackerCreationViewModel> trackerCreationViewModelProvider,
      Provider<AnalyticsCallbacks> analyticsCallbacksProvider,
      Provider<BranchHelper> branchHelperProvider) {
    return new AugmentPlayerViewModel_Factory(
        augmentPlayerViewModelMembersInjector,
        intentFilterProvider,
        uriFactoryProvider,
        model3dViewModelProvider,
        assetViewModelProvider,
        augmentPlayerAdvancedProvider,
        trackerScanningViewModelProvider,
        trackingViewModelProvider,
        trackerCreationViewModelProvider,
        analyticsCallbacksProvider,
        branchHelperProvider);
  }
}
