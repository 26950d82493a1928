/*
 * Builds the application's object graph with Dagger. A root component made from an
 * ApplicationModule holds the app-wide providers. Nested subcomponents for synchronization,
 * activities, fragments and the gallery fragment read those providers through their enclosing
 * instances and add their own. Each component's constructor runs initialize, which assigns
 * providers in dependency order, because every factory receives provider objects that must already
 * be set. DoubleCheck-wrapped providers give one instance per component instance, SingleCheck ones
 * memoize without locking, and bare factories build a new object on every get. Callers start with
 * builder(), descend through plus(...), and call inject(...) to fill a target's fields.
 */
package com.ar.lornelin.application.di.component;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Vibrator;
import android.support.v4.content.LocalBroadcastManager;

import com.ar.lornelin.AugmentApplication;
import com.ar.lornelin.AugmentApplication_MembersInjector;
import com.ar.lornelin.application.AnalyticsCallbacks;
import com.ar.lornelin.application.ApplicationSession;
import com.ar.lornelin.application.AugmentIntentFilter;
import com.ar.lornelin.application.AugmentIntentFilter_Factory;
import com.ar.lornelin.application.BranchHelper;
import com.ar.lornelin.application.SharingServices;
import com.ar.lornelin.application.SharingServices_Factory;
import com.ar.lornelin.application.UriFactory;
import com.ar.lornelin.application.UriFactory_Factory;
import com.ar.lornelin.application.di.module.ActivityModule;
import com.ar.lornelin.application.di.module.ActivityModule_ActivityFactory;
import com.ar.lornelin.application.di.module.ActivityModule_ProvideBranchHelperFactory;
import com.ar.lornelin.application.di.module.ActivityModule_ProvideMessageDisplayerFactory;
import com.ar.lornelin.application.di.module.ApplicationModule;
import com.ar.lornelin.application.di.module.ApplicationModule_AssetFileServicesFactory;
import com.ar.lornelin.application.di.module.ApplicationModule_AugmentCacheDirFactory;
import com.ar.lornelin.application.di.module.ApplicationModule_AugmentPlayerAdvancedFactory;
import com.ar.lornelin.application.di.module.ApplicationModule_DeviceManagerFactory;
import com.ar.lornelin.application.di.module.ApplicationModule_DownloadManagerFactory;
import com.ar.lornelin.application.di.module.ApplicationModule_ProvideAnalyticsCallbacksFactory;
import com.ar.lornelin.application.di.module.ApplicationModule_ProvideApplicationSessionFactory;
import com.ar.lornelin.application.di.module.ApplicationModule_ProvideAuthenticationManagerFactory;
import com.ar.lornelin.application.di.module.ApplicationModule_ProvideAuthenticationServicesFactory;
import com.ar.lornelin.application.di.module.ApplicationModule_ProvideContentResolverFactory;
import com.ar.lornelin.application.di.module.ApplicationModule_ProvideContextFactory;
import com.ar.lornelin.application.di.module.ApplicationModule_ProvideExternalReferenceServicesFactory;
import com.ar.lornelin.application.di.module.ApplicationModule_ProvideFolderServicesFactory;
import com.ar.lornelin.application.di.module.ApplicationModule_ProvideGalleryServicesFactory;
import com.ar.lornelin.application.di.module.ApplicationModule_ProvideLocalBroadcastManagerFactory;
import com.ar.lornelin.application.di.module.ApplicationModule_ProvideModel3DServicesFactory;
import com.ar.lornelin.application.di.module.ApplicationModule_ProvideRealmFactory;
import com.ar.lornelin.application.di.module.ApplicationModule_ProvideServiceGeneratorFactory;
import com.ar.lornelin.application.di.module.ApplicationModule_ProvideUserManagerFactory;
import com.ar.lornelin.application.di.module.ApplicationModule_ProvideUserServicesFactory;
import com.ar.lornelin.application.di.module.ApplicationModule_RealmDataStoreFactory;
import com.ar.lornelin.application.di.module.ApplicationModule_RequestManagerFactory;
import com.ar.lornelin.application.di.module.ApplicationModule_V2dataImporterFactory;
import com.ar.lornelin.application.di.module.ApplicationModule_VibratorFactory;
import com.ar.lornelin.application.di.module.FragmentModule;
import com.ar.lornelin.application.di.module.GalleryFragmentModule;
import com.ar.lornelin.application.di.module.GalleryFragmentModule_ProvideGalleryViewModelFactory;
import com.ar.lornelin.application.di.module.SynchronizationModule;
import com.ar.lornelin.application.di.module.SynchronizationModule_LicenseStoreFactory;
import com.ar.lornelin.application.di.module.SynchronizationModule_ProvidesMessageDisplayerFactory;
import com.ar.lornelin.arplayer.AugmentAnalyticsAdvanced;
import com.ar.lornelin.arplayer.AugmentAnalyticsAdvanced_Factory;
import com.ar.lornelin.arplayer.AugmentPlayerAdvancedImpl;
import com.ar.lornelin.arplayer.assets.AssetFileServices;
import com.ar.lornelin.arplayer.services.AugmentServiceGenerator;
import com.ar.lornelin.arplayer.services.AuthenticationServices;
import com.ar.lornelin.arplayer.services.DeviceManager;
import com.ar.lornelin.arplayer.services.TokenManager;
import com.ar.lornelin.arplayer.services.v2.ExternalReferenceServices;
import com.ar.lornelin.arplayer.services.v2.FolderServices;
import com.ar.lornelin.arplayer.services.v2.GalleryServices;
import com.ar.lornelin.arplayer.services.v2.Model3DServices;
import com.ar.lornelin.arplayer.services.v2.UserServices;
import com.ar.lornelin.sync.AssetSyncManager;
import com.ar.lornelin.sync.AssetSyncManager_Factory;
import com.ar.lornelin.sync.SynchronizationIntentService;
import com.ar.lornelin.sync.SynchronizationIntentService_MembersInjector;
import com.ar.lornelin.sync.SynchronizationManager;
import com.ar.lornelin.sync.SynchronizationManager_Factory;
import com.ar.lornelin.sync.data.CloudDataStore;
import com.ar.lornelin.sync.data.CloudDataStore_Factory;
import com.ar.lornelin.sync.data.RealmDataStore;
import com.ar.lornelin.sync.file.FileManager;
import com.ar.lornelin.sync.file.FileManager_Factory;
import com.ar.lornelin.sync.license.LicenseManager;
import com.ar.lornelin.sync.license.LicenseManager_Factory;
import com.ar.lornelin.sync.license.LicenseProvider;
import com.ar.lornelin.sync.license.LicenseProvider_Factory;
import com.ar.lornelin.sync.license.LicenseStore;
import com.ar.lornelin.ui.activity.AugmentActivity;
import com.ar.lornelin.ui.activity.AugmentActivity_MembersInjector;
import com.ar.lornelin.ui.activity.AugmentPlayerActivity;
import com.ar.lornelin.ui.activity.AugmentPlayerActivity_MembersInjector;
import com.ar.lornelin.ui.activity.GalleryActivity;
import com.ar.lornelin.ui.activity.GalleryActivity_MembersInjector;
import com.ar.lornelin.ui.activity.MainActivity;
import com.ar.lornelin.ui.activity.MainActivity_MembersInjector;
import com.ar.lornelin.ui.activity.ScanTutorialActivity;
import com.ar.lornelin.ui.activity.ScanTutorialActivity_MembersInjector;
import com.ar.lornelin.ui.activity.account.LoginActivity;
import com.ar.lornelin.ui.activity.account.LoginActivity_MembersInjector;
import com.ar.lornelin.ui.activity.account.SignupActivity;
import com.ar.lornelin.ui.activity.account.SignupActivity_MembersInjector;
import com.ar.lornelin.ui.activity.account.vm.UserViewModel;
import com.ar.lornelin.ui.activity.account.vm.UserViewModel_Factory;
import com.ar.lornelin.ui.dialogs.AppRaterDialog;
import com.ar.lornelin.ui.dialogs.AppRaterDialog_MembersInjector;
import com.ar.lornelin.ui.dialogs.GyroscopeNotAvailableDialog;
import com.ar.lornelin.ui.dialogs.MessageDisplayer;
import com.ar.lornelin.ui.fragment.AugmentPlayerFragment;
import com.ar.lornelin.ui.fragment.AugmentPlayerFragment_MembersInjector;
import com.ar.lornelin.ui.fragment.DisplayConfigurationDialogFragment;
import com.ar.lornelin.ui.fragment.DisplayConfigurationDialogFragment_MembersInjector;
import com.ar.lornelin.ui.fragment.GalleryFragment;
import com.ar.lornelin.ui.fragment.GalleryFragment_MembersInjector;
import com.ar.lornelin.ui.fragment.ScanTutorialFragment;
import com.ar.lornelin.ui.fragment.TrackingTutorialFragment;
import com.ar.lornelin.ui.fragment.TrackingTutorialFragment_MembersInjector;
import com.ar.lornelin.ui.fragment.onboarding.OnboardingFragment;
import com.ar.lornelin.ui.viewmodel.AssetViewModel;
import com.ar.lornelin.ui.viewmodel.AssetViewModel_Factory;
import com.ar.lornelin.ui.viewmodel.AugmentPlayerViewModel;
import com.ar.lornelin.ui.viewmodel.AugmentPlayerViewModel_Factory;
import com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel;
import com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel_Factory;
import com.ar.lornelin.ui.viewmodel.GalleryViewModel;
import com.ar.lornelin.ui.viewmodel.Model3dViewModel;
import com.ar.lornelin.ui.viewmodel.Model3dViewModel_Factory;
import com.ar.lornelin.ui.viewmodel.TrackerCreationViewModel;
import com.ar.lornelin.ui.viewmodel.TrackerCreationViewModel_Factory;
import com.ar.lornelin.ui.viewmodel.TrackerScanningViewModel;
import com.ar.lornelin.ui.viewmodel.TrackerScanningViewModel_Factory;
import com.ar.lornelin.ui.viewmodel.TrackingViewModel;
import com.ar.lornelin.ui.viewmodel.TrackingViewModel_Factory;
import com.ar.lornelin.user.UserManager;
import com.ar.lornelin.utils.V2DataImporter;
import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.realm.Realm;

import java.io.File;

import javax.inject.Provider;

/**
 * Root component. Its provider fields are assigned once inside initialize during construction and
 * only read afterwards. The subcomponent classes are non-static inner classes, so they reach these
 * fields through the enclosing instance rather than copying them.
 */
@SuppressWarnings("ALL")
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AnalyticsCallbacks> provideAnalyticsCallbacksProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Wrapped in DoubleCheck below, so one Realm is opened per root component and handed to every
   * consumer that asks for it.
   */
  private Provider<Realm> provideRealmProvider;

  /**
   * Not memoized, so each get builds a fresh RealmDataStore; all of them wrap the single Realm
   * from provideRealmProvider.
   */
  private Provider<RealmDataStore> realmDataStoreProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<File> augmentCacheDirProvider;

  private Provider<RequestManager> requestManagerProvider;

  /**
   * SingleCheck-backed: one instance is cached, but the first retrieval is not synchronized.
   */
  private Provider<AssetFileServices> assetFileServicesProvider;

  /**
   * Unscoped: every get constructs a new FileManager, while its download manager, cache directory,
   * request manager and asset file services are the memoized shared ones.
   */
  private Provider<FileManager> fileManagerProvider;

  private Provider<UserManager> provideUserManagerProvider;

  private Provider<DeviceManager> deviceManagerProvider;

  private Provider<V2DataImporter> v2dataImporterProvider;

  private MembersInjector<AugmentApplication> augmentApplicationMembersInjector;

  private Provider<ApplicationSession> provideApplicationSessionProvider;

  /**
   * Declared as a TokenManager provider; it feeds both the service generator and UserViewModel.
   */
  private Provider<TokenManager> provideAuthenticationManagerProvider;

  /**
   * Every service provider in the subcomponents (user, folder, gallery, model, external reference,
   * authentication) is built from this one memoized generator.
   */
  private Provider<AugmentServiceGenerator> provideServiceGeneratorProvider;

  private Provider<AugmentAnalyticsAdvanced> augmentAnalyticsAdvancedProvider;

  /**
   * One player per root component, shared by the activity view models, the player activity and the
   * fragments that take it.
   */
  private Provider<AugmentPlayerAdvancedImpl> augmentPlayerAdvancedProvider;

  private Provider<Vibrator> vibratorProvider;

  private Provider<ContentResolver> provideContentResolverProvider;

  private Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

  /**
   * Assignment order matters. Each factory captures the provider fields passed to it at this
   * moment, so moving a line above the provider it consumes would hand that factory a null
   * reference.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideAnalyticsCallbacksProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAnalyticsCallbacksFactory.create(builder.applicationModule));
    // Most context-dependent providers below take this provider, so it must be assigned before all
    // of them.
    this.provideContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    // Depends on the context, so it follows provideContextProvider. DoubleCheck guarantees a
    // single Realm even if two threads request it first at the same time.
    this.provideRealmProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRealmFactory.create(
                builder.applicationModule, provideContextProvider));
    // Left unwrapped, so the data store itself is cheap to recreate, and the Realm it uses stays
    // shared.
    this.realmDataStoreProvider =
        ApplicationModule_RealmDataStoreFactory.create(
            builder.applicationModule, provideRealmProvider);
    this.downloadManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_DownloadManagerFactory.create(
                builder.applicationModule, provideContextProvider));
    this.augmentCacheDirProvider =
        DoubleCheck.provider(
            ApplicationModule_AugmentCacheDirFactory.create(
                builder.applicationModule, provideContextProvider));
    this.requestManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_RequestManagerFactory.create(
                builder.applicationModule, provideContextProvider));
    // SingleCheck memoizes without a lock. Two threads making the first get at once may each run
    // the factory, though afterwards one cached value is returned.
    this.assetFileServicesProvider =
        SingleCheck.provider(
            ApplicationModule_AssetFileServicesFactory.create(builder.applicationModule));
    // The noOp members injector means FileManager gets nothing after construction. All its inputs
    // come through the factory.
    this.fileManagerProvider =
        FileManager_Factory.create(
            MembersInjectors.<FileManager>noOp(),
            downloadManagerProvider,
            augmentCacheDirProvider,
            requestManagerProvider,
            assetFileServicesProvider);
    // The user manager is memoized, but it captures whatever FileManager the unscoped
    // fileManagerProvider returns when it is first built. That is a different FileManager object
    // from those other consumers receive.
    this.provideUserManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideUserManagerFactory.create(
                builder.applicationModule,
                provideContextProvider,
                realmDataStoreProvider,
                fileManagerProvider,
                provideAnalyticsCallbacksProvider));
    this.deviceManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_DeviceManagerFactory.create(builder.applicationModule));
    // Pulls the same memoized Realm, device manager and user manager the application uses, plus a
    // FileManager of its own.
    this.v2dataImporterProvider =
        DoubleCheck.provider(
            ApplicationModule_V2dataImporterFactory.create(
                builder.applicationModule,
                provideContextProvider,
                provideRealmProvider,
                deviceManagerProvider,
                provideUserManagerProvider,
                fileManagerProvider));
    // Fills AugmentApplication's fields when inject(app) runs: analytics callbacks, user manager,
    // data importer and device manager. The injector itself holds providers, not instances, so
    // nothing is created until inject is called.
    this.augmentApplicationMembersInjector =
        AugmentApplication_MembersInjector.create(
            provideAnalyticsCallbacksProvider,
            provideUserManagerProvider,
            v2dataImporterProvider,
            deviceManagerProvider);
    // Depends only on the module. Shared by MainActivity, AugmentPlayerActivity and AppRaterDialog
    // through the same memoized instance.
    this.provideApplicationSessionProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationSessionFactory.create(builder.applicationModule));
    this.provideAuthenticationManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAuthenticationManagerFactory.create(
                builder.applicationModule));
    // Needs the user manager, token manager and device manager already assigned above, which is
    // why it comes after them.
    this.provideServiceGeneratorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideServiceGeneratorFactory.create(
                builder.applicationModule,
                provideUserManagerProvider,
                provideAuthenticationManagerProvider,
                deviceManagerProvider));
    // Analytics object for the player, built from the shared service generator. Memoized, so the
    // player below always receives the same one.
    this.augmentAnalyticsAdvancedProvider =
        DoubleCheck.provider(
            AugmentAnalyticsAdvanced_Factory.create(
                MembersInjectors.<AugmentAnalyticsAdvanced>noOp(), provideServiceGeneratorProvider));
    // Must follow augmentAnalyticsAdvancedProvider because it takes that provider as its only
    // non-module input.
    this.augmentPlayerAdvancedProvider =
        DoubleCheck.provider(
            ApplicationModule_AugmentPlayerAdvancedFactory.create(
                builder.applicationModule, augmentAnalyticsAdvancedProvider));
    this.vibratorProvider =
        DoubleCheck.provider(
            ApplicationModule_VibratorFactory.create(builder.applicationModule, provideContextProvider));
    this.provideContentResolverProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContentResolverFactory.create(builder.applicationModule));
    // Shared by the synchronization manager through the synchronization subcomponent.
    this.provideLocalBroadcastManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLocalBroadcastManagerFactory.create(
                builder.applicationModule, provideContextProvider));
  }

  /**
   * Kept so the inner subcomponents can pass the module to the ApplicationModule service factories
   * they create. It is set right after initialize, which reads builder.applicationModule directly
   * instead.
   */
  private final ApplicationModule applicationModule;

  /**
   * Only Builder.build calls this. Build has already rejected a missing module, so the assert is a
   * second check that runs only when assertions are enabled.
   */
  private DaggerApplicationComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
    this.applicationModule = builder.applicationModule;
  }

  /**
   * The sole entry point. The constructor is private, so every root component goes through
   * Builder.build and its module check.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Delegates to the injector built in initialize. Because the injected providers are
   * DoubleCheck-backed, calling inject on the same or another application object yields the same
   * callback, user manager, importer and device manager instances.
   */
  @Override
  public void inject(final AugmentApplication app) {
    augmentApplicationMembersInjector.injectMembers(app);
  }

  /**
   * Every call creates a new activity component with fresh activity-level memoized providers, such
   * as the branch helper, message displayer and player view model. Root-level singletons remain
   * shared across all of them.
   */
  @Override
  public ActivityComponent plus(final ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Each call yields a separate synchronization component, so its SingleCheck services and license
   * store are cached per returned component, not per application.
   */
  @Override
  public SynchronizationComponent plus(final SynchronizationModule synchronizationModule) {
    return new SynchronizationComponentImpl(synchronizationModule);
  }

  /**
   * Subcomponent for the background synchronization service. It mixes root providers such as the
   * Realm data store, file manager and broadcast manager with providers from its
   * SynchronizationModule.
   */
  private final class SynchronizationComponentImpl implements SynchronizationComponent {
    private Provider<UserServices> provideUserServicesProvider;

    private Provider<FolderServices> provideFolderServicesProvider;

    private Provider<CloudDataStore> cloudDataStoreProvider;

    private Provider<LicenseStore> licenseStoreProvider;

    private Provider<LicenseProvider> licenseProvider;

    private Provider<LicenseManager> licenseManagerProvider;

    private Provider<MessageDisplayer> providesMessageDisplayerProvider;

    private Provider<SynchronizationManager> synchronizationManagerProvider;

    private MembersInjector<SynchronizationIntentService> synchronizationIntentServiceMembersInjector;

    @SuppressWarnings("unchecked")
    private void initialize(final SynchronizationModule synchronizationModule) {
      // Memoized only within this synchronization component. The activity component builds its own
      // wrapper over the same factory, so the two hold distinct UserServices instances created
      // from one shared service generator.
      this.provideUserServicesProvider =
          SingleCheck.provider(
              ApplicationModule_ProvideUserServicesFactory.create(
                  applicationModule, provideServiceGeneratorProvider));
      this.provideFolderServicesProvider =
          SingleCheck.provider(
              ApplicationModule_ProvideFolderServicesFactory.create(
                  applicationModule, provideServiceGeneratorProvider));
      // Unscoped: each synchronization manager built below gets a new CloudDataStore over this
      // component's cached user and folder services.
      this.cloudDataStoreProvider =
          CloudDataStore_Factory.create(provideUserServicesProvider, provideFolderServicesProvider);
      // The license store is cached once per synchronization component and reused by every
      // LicenseManager built here.
      this.licenseStoreProvider =
          SingleCheck.provider(SynchronizationModule_LicenseStoreFactory.create(synchronizationModule));
      // LicenseProvider and LicenseManager are unscoped. Each get builds a new one, while the
      // store, folder services and device manager beneath them are the cached instances.
      this.licenseProvider =
          LicenseProvider_Factory.create(provideFolderServicesProvider, deviceManagerProvider);
      this.licenseManagerProvider = LicenseManager_Factory.create(licenseStoreProvider, licenseProvider);
      // Built from the SynchronizationModule and the application context rather than from an
      // activity, since this component has no activity module.
      this.providesMessageDisplayerProvider =
          SingleCheck.provider(
              SynchronizationModule_ProvidesMessageDisplayerFactory.create(
                  synchronizationModule, provideContextProvider));
      // Not memoized: each get assembles a new SynchronizationManager. The cloud data store and
      // license manager are also new, while the Realm-backed store, broadcast manager and message
      // displayer come from caches.
      this.synchronizationManagerProvider =
          SynchronizationManager_Factory.create(
              cloudDataStoreProvider,
              licenseManagerProvider,
              realmDataStoreProvider,
              fileManagerProvider,
              provideLocalBroadcastManagerProvider,
              providesMessageDisplayerProvider);
      // The service receives the synchronization manager provider and the root user manager
      // provider when inject is called.
      this.synchronizationIntentServiceMembersInjector =
          SynchronizationIntentService_MembersInjector.create(
              synchronizationManagerProvider, provideUserManagerProvider);
    }

    private final SynchronizationModule synchronizationModule;

    /**
     * checkNotNull throws immediately on a null module, so initialize never runs with a missing
     * SynchronizationModule.
     */
    private SynchronizationComponentImpl(final SynchronizationModule synchronizationModule) {
      this.synchronizationModule = Preconditions.checkNotNull(synchronizationModule);
      initialize(this.synchronizationModule);
    }

    @Override
    public void inject(final SynchronizationIntentService synchronizationIntentService) {
      synchronizationIntentServiceMembersInjector.injectMembers(synchronizationIntentService);
    }
  }

  /**
   * Activity-level subcomponent. Providers wrapped in DoubleCheck here live as long as this
   * component instance. Each activity that calls plus(ActivityModule) on the root therefore has
   * its own branch helper, message displayer, player view model and activity reference.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<BranchHelper> provideBranchHelperProvider;

    private Provider<MessageDisplayer> provideMessageDisplayerProvider;

    private MembersInjector<AugmentActivity> augmentActivityMembersInjector;

    private MembersInjector<ScanTutorialActivity> scanTutorialActivityMembersInjector;

    private MembersInjector<GalleryActivity> galleryActivityMembersInjector;

    private Provider<AugmentIntentFilter> augmentIntentFilterProvider;

    private Provider<UriFactory> uriFactoryProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private Provider<AuthenticationServices> provideAuthenticationServicesProvider;

    private Provider<UserServices> provideUserServicesProvider;

    private Provider<UserViewModel> userViewModelProvider;

    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private MembersInjector<SignupActivity> signupActivityMembersInjector;

    private Provider<Model3DServices> provideModel3DServicesProvider;

    private Provider<Model3dViewModel> model3dViewModelProvider;

    private Provider<ExternalReferenceServices> provideExternalReferenceServicesProvider;

    private Provider<AssetViewModel> assetViewModelProvider;

    private Provider<TrackerScanningViewModel> trackerScanningViewModelProvider;

    private Provider<TrackingViewModel> trackingViewModelProvider;

    private Provider<TrackerCreationViewModel> trackerCreationViewModelProvider;

    private Provider<AugmentPlayerViewModel> augmentPlayerViewModelProvider;

    private MembersInjector<AugmentPlayerActivity> augmentPlayerActivityMembersInjector;

    private Provider<AugmentActivity> activityProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModule) {
      // Both the branch helper and the message displayer come only from the ActivityModule. They
      // are cached per activity component and fed to every activity injector below.
      this.provideBranchHelperProvider =
          DoubleCheck.provider(ActivityModule_ProvideBranchHelperFactory.create(activityModule));
      this.provideMessageDisplayerProvider =
          DoubleCheck.provider(ActivityModule_ProvideMessageDisplayerFactory.create(activityModule));
      this.augmentActivityMembersInjector =
          AugmentActivity_MembersInjector.create(
              provideBranchHelperProvider, provideMessageDisplayerProvider);
      // Same base wiring as AugmentActivity, plus the root user manager.
      this.scanTutorialActivityMembersInjector =
          ScanTutorialActivity_MembersInjector.create(
              provideBranchHelperProvider, provideMessageDisplayerProvider, provideUserManagerProvider);
      this.galleryActivityMembersInjector =
          GalleryActivity_MembersInjector.create(
              provideBranchHelperProvider, provideMessageDisplayerProvider);
      // Both are unscoped wrappers around the application context, so each injection or view model
      // construction receives new instances.
      this.augmentIntentFilterProvider = AugmentIntentFilter_Factory.create(provideContextProvider);
      this.uriFactoryProvider = UriFactory_Factory.create(provideContextProvider);
      // MainActivity draws on the activity-level helper and displayer and the new intent filter
      // and URI factory. It also takes the root user manager and application session.
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              provideBranchHelperProvider,
              provideMessageDisplayerProvider,
              augmentIntentFilterProvider,
              provideUserManagerProvider,
              uriFactoryProvider,
              provideApplicationSessionProvider);
      // SingleCheck gives one authentication service per activity component, built from the shared
      // service generator.
      this.provideAuthenticationServicesProvider =
          SingleCheck.provider(
              ApplicationModule_ProvideAuthenticationServicesFactory.create(
                  applicationModule, provideServiceGeneratorProvider));
      // Separate from the synchronization component's cached UserServices, even though both use
      // the same factory and generator.
      this.provideUserServicesProvider =
          SingleCheck.provider(
              ApplicationModule_ProvideUserServicesFactory.create(
                  applicationModule, provideServiceGeneratorProvider));
      // Unscoped, so LoginActivity and SignupActivity each receive their own UserViewModel. So
      // does a second inject into the same activity.
      this.userViewModelProvider =
          UserViewModel_Factory.create(
              provideAuthenticationServicesProvider,
              provideAuthenticationManagerProvider,
              provideUserServicesProvider,
              provideUserManagerProvider,
              deviceManagerProvider);
      this.loginActivityMembersInjector =
          LoginActivity_MembersInjector.create(
              provideBranchHelperProvider, provideMessageDisplayerProvider, userViewModelProvider);
      this.signupActivityMembersInjector =
          SignupActivity_MembersInjector.create(
              provideBranchHelperProvider, provideMessageDisplayerProvider, userViewModelProvider);
      // Also read by the fragment and gallery fragment components through this field. Those nested
      // components reuse this activity component's cached Model3DServices instead of creating one.
      this.provideModel3DServicesProvider =
          SingleCheck.provider(
              ApplicationModule_ProvideModel3DServicesFactory.create(
                  applicationModule, provideServiceGeneratorProvider));
      // Unscoped model view model. It is requested by the player view model's factory, not
      // injected directly into any screen here.
      this.model3dViewModelProvider =
          Model3dViewModel_Factory.create(
              realmDataStoreProvider, provideModel3DServicesProvider, fileManagerProvider);
      this.provideExternalReferenceServicesProvider =
          SingleCheck.provider(
              ApplicationModule_ProvideExternalReferenceServicesFactory.create(
                  applicationModule, provideServiceGeneratorProvider));
      // Unscoped, built from the Realm store, a new FileManager, cached external reference
      // services and the shared player.
      this.assetViewModelProvider =
          AssetViewModel_Factory.create(
              realmDataStoreProvider,
              fileManagerProvider,
              provideExternalReferenceServicesProvider,
              augmentPlayerAdvancedProvider);
      // The tracker scanning, tracking and tracker creation view models are unscoped and have noOp
      // members injectors. They are reached through the memoized player view model below, so its
      // one construction is what requests them.
      this.trackerScanningViewModelProvider =
          TrackerScanningViewModel_Factory.create(
              MembersInjectors.<TrackerScanningViewModel>noOp(),
              augmentPlayerAdvancedProvider,
              uriFactoryProvider,
              provideAnalyticsCallbacksProvider,
              vibratorProvider);
      this.trackingViewModelProvider =
          TrackingViewModel_Factory.create(
              MembersInjectors.<TrackingViewModel>noOp(),
              augmentPlayerAdvancedProvider,
              provideUserManagerProvider,
              provideAnalyticsCallbacksProvider,
              requestManagerProvider,
              uriFactoryProvider);
      this.trackerCreationViewModelProvider =
          TrackerCreationViewModel_Factory.create(
              MembersInjectors.<TrackerCreationViewModel>noOp(),
              augmentPlayerAdvancedProvider,
              provideAnalyticsCallbacksProvider);
      // DoubleCheck makes one player view model per activity component. AugmentPlayerActivity and
      // any AugmentPlayerFragment injected from a fragment component under this same activity
      // component receive the identical instance.
      this.augmentPlayerViewModelProvider =
          DoubleCheck.provider(
              AugmentPlayerViewModel_Factory.create(
                  MembersInjectors.<AugmentPlayerViewModel>noOp(),
                  augmentIntentFilterProvider,
                  uriFactoryProvider,
                  model3dViewModelProvider,
                  assetViewModelProvider,
                  augmentPlayerAdvancedProvider,
                  trackerScanningViewModelProvider,
                  trackingViewModelProvider,
                  trackerCreationViewModelProvider,
                  provideAnalyticsCallbacksProvider,
                  provideBranchHelperProvider));
      // Wires the player activity to the same cached view model and player that the fragment
      // injector later uses.
      this.augmentPlayerActivityMembersInjector =
          AugmentPlayerActivity_MembersInjector.create(
              provideBranchHelperProvider,
              provideMessageDisplayerProvider,
              augmentPlayerViewModelProvider,
              augmentPlayerAdvancedProvider,
              provideApplicationSessionProvider);
      // Memoized activity supplied by the ActivityModule. In this component it is consumed only by
      // the gallery view model in the nested gallery fragment component.
      this.activityProvider =
          DoubleCheck.<AugmentActivity>provider(
              ActivityModule_ActivityFactory.create(activityModule));
    }

    private final ActivityModule activityModule;

    /**
     * Rejects a null module with NullPointerException before any provider is built.
     */
    private ActivityComponentImpl(final ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize(this.activityModule);
    }

    /**
     * Each inject method forwards to the injector built in initialize. Injecting the same activity
     * twice reassigns its fields: DoubleCheck-backed ones get the same object again, while
     * unscoped ones get new objects.
     */
    @Override
    public void inject(final AugmentActivity activity) {
      augmentActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(final ScanTutorialActivity activity) {
      scanTutorialActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(final GalleryActivity activity) {
      galleryActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(final MainActivity activity) {
      mainActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(final LoginActivity activity) {
      loginActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(final SignupActivity activity) {
      signupActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(final AugmentPlayerActivity activity) {
      augmentPlayerActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Each call creates a fresh fragment component. It shares this activity component's branch
     * helper, message displayer, player view model and model services.
     */
    @Override
    public FragmentComponent plus(final FragmentModule fragmentModule) {
      return new FragmentComponentImpl(fragmentModule);
    }

    /**
     * Fragment-level subcomponent. It declares no memoized providers of its own, so every value it
     * hands out is either unscoped or cached in an enclosing component.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private Provider<SharingServices> sharingServicesProvider;

      private MembersInjector<AugmentPlayerFragment> augmentPlayerFragmentMembersInjector;

      private MembersInjector<TrackingTutorialFragment> trackingTutorialFragmentMembersInjector;

      private MembersInjector<DisplayConfigurationDialogFragment>
      displayConfigurationDialogFragmentMembersInjector;

      private Provider<DisplayConfigurationViewModel> displayConfigurationViewModelProvider;

      private MembersInjector<AppRaterDialog> appRaterDialogMembersInjector;

      @SuppressWarnings("unchecked")
      private void initialize(final FragmentModule fragmentModule) {
        // Unscoped: each AugmentPlayerFragment injection gets new SharingServices. These combine
        // the app context, a new FileManager and the activity's branch helper.
        this.sharingServicesProvider =
            SharingServices_Factory.create(
                provideContextProvider, fileManagerProvider, provideBranchHelperProvider);
        // The player view model here is the activity component's cached one, linking the fragment
        // to the activity's player state.
        this.augmentPlayerFragmentMembersInjector =
            AugmentPlayerFragment_MembersInjector.create(
                augmentPlayerViewModelProvider,
                sharingServicesProvider,
                augmentPlayerAdvancedProvider,
                uriFactoryProvider,
                provideUserManagerProvider,
                requestManagerProvider,
                provideAnalyticsCallbacksProvider);
        this.trackingTutorialFragmentMembersInjector =
            TrackingTutorialFragment_MembersInjector.create(provideAnalyticsCallbacksProvider);
        // Unscoped view model that reports through the activity-level message displayer and uses
        // the activity's cached Model3DServices.
        this.displayConfigurationViewModelProvider =
            DisplayConfigurationViewModel_Factory.create(
                augmentPlayerAdvancedProvider,
                provideModel3DServicesProvider,
                realmDataStoreProvider,
                provideMessageDisplayerProvider);
        this.displayConfigurationDialogFragmentMembersInjector =
            DisplayConfigurationDialogFragment_MembersInjector.create(
                displayConfigurationViewModelProvider);
        // Takes the root-level application session, analytics callbacks and a new URI factory.
        this.appRaterDialogMembersInjector =
            AppRaterDialog_MembersInjector.create(
                provideApplicationSessionProvider, provideAnalyticsCallbacksProvider, uriFactoryProvider);
      }

      private final FragmentModule fragmentModule;

      private FragmentComponentImpl(final FragmentModule fragmentModule) {
        this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
        initialize(this.fragmentModule);
      }

      /**
       * OnboardingFragment receives nothing, and the no-op injector leaves the fragment unchanged.
       * GyroscopeNotAvailableDialog and ScanTutorialFragment are handled the same way below.
       */
      @Override
      public void inject(final OnboardingFragment onboardingFragment) {
        MembersInjectors.noOp().injectMembers(onboardingFragment);
      }

      @Override
      public void inject(final AugmentPlayerFragment augmentPlayerFragment) {
        augmentPlayerFragmentMembersInjector.injectMembers(augmentPlayerFragment);
      }

      @Override
      public void inject(final TrackingTutorialFragment trackingTutorialFragment) {
        trackingTutorialFragmentMembersInjector.injectMembers(trackingTutorialFragment);
      }

      @Override
      public void inject(final DisplayConfigurationDialogFragment displayConfigurationFragment) {
        displayConfigurationDialogFragmentMembersInjector.injectMembers(displayConfigurationFragment);
      }

      @Override
      public void inject(final AppRaterDialog appRaterDialog) {
        appRaterDialogMembersInjector.injectMembers(appRaterDialog);
      }

      @Override
      public void inject(final GyroscopeNotAvailableDialog gyroscopeNotAvailableDialog) {
        MembersInjectors.noOp().injectMembers(gyroscopeNotAvailableDialog);
      }

      @Override
      public void inject(final ScanTutorialFragment scanTutorialFragment) {
        MembersInjectors.noOp().injectMembers(scanTutorialFragment);
      }

      /**
       * A new gallery fragment component per call, so its memoized gallery view model is tied to
       * that returned component.
       */
      @Override
      public GalleryFragmentComponent plus(final GalleryFragmentModule galleryFragmentModule) {
        return new GalleryFragmentComponentImpl(galleryFragmentModule);
      }

      /**
       * Innermost subcomponent for the gallery screen. It can read providers from all three
       * enclosing components: root, activity and fragment.
       */
      private final class GalleryFragmentComponentImpl implements GalleryFragmentComponent {
        private Provider<GalleryServices> provideGalleryServicesProvider;

        private Provider<FolderServices> provideFolderServicesProvider;

        private Provider<AssetSyncManager> assetSyncManagerProvider;

        private Provider<GalleryViewModel> provideGalleryViewModelProvider;

        private MembersInjector<GalleryFragment> galleryFragmentMembersInjector;

        @SuppressWarnings("unchecked")
        private void initialize(final GalleryFragmentModule galleryFragmentModule) {
          // Gallery and folder services are cached per gallery component. The folder services here
          // are a different instance from those in a synchronization component.
          this.provideGalleryServicesProvider =
              SingleCheck.provider(
                  ApplicationModule_ProvideGalleryServicesFactory.create(
                      applicationModule, provideServiceGeneratorProvider));
          this.provideFolderServicesProvider =
              SingleCheck.provider(
                  ApplicationModule_ProvideFolderServicesFactory.create(
                      applicationModule, provideServiceGeneratorProvider));
          // Unscoped: each get builds an AssetSyncManager over the root content resolver, a new
          // FileManager and a new Realm data store.
          this.assetSyncManagerProvider =
              AssetSyncManager_Factory.create(
                  provideContentResolverProvider, fileManagerProvider, realmDataStoreProvider);
          // DoubleCheck keeps one gallery view model per gallery component. It is built by the
          // GalleryFragmentModule from the activity component's activity and services plus root
          // providers. That is why it must come after the gallery, folder and sync providers
          // above.
          this.provideGalleryViewModelProvider =
              DoubleCheck.provider(
                  GalleryFragmentModule_ProvideGalleryViewModelFactory.create(
                      galleryFragmentModule,
                      activityProvider,
                      augmentIntentFilterProvider,
                      realmDataStoreProvider,
                      provideGalleryServicesProvider,
                      provideFolderServicesProvider,
                      provideModel3DServicesProvider,
                      uriFactoryProvider,
                      provideUserManagerProvider,
                      fileManagerProvider,
                      assetSyncManagerProvider,
                      requestManagerProvider));
          // The fragment's fields come from the activity-level intent filter and message displayer
          // and the cached gallery view model.
          this.galleryFragmentMembersInjector =
              GalleryFragment_MembersInjector.create(
                  augmentIntentFilterProvider,
                  provideMessageDisplayerProvider,
                  provideGalleryViewModelProvider);
        }

        private final GalleryFragmentModule galleryFragmentModule;

        /**
         * checkNotNull stops a null GalleryFragmentModule before initialize touches it.
         */
        private GalleryFragmentComponentImpl(final GalleryFragmentModule galleryFragmentModule) {
          this.galleryFragmentModule = Preconditions.checkNotNull(galleryFragmentModule);
          initialize(this.galleryFragmentModule);
        }

        @Override
        public void inject(final GalleryFragment galleryFragment) {
          galleryFragmentMembersInjector.injectMembers(galleryFragment);
        }
      }
    }
  }

  /**
   * Collects the single required module before the component can be built.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // There is no default module. Calling build without applicationModule(...) throws
      // IllegalStateException naming the module's canonical class name.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * A null argument fails right away with NullPointerException. Calling this again replaces the
     * module, and the last value set is the one build uses.
     */
    public Builder applicationModule(final ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
