/*
 * Builds the application's object graph: a root component turns an ApplicationModule into
 * providers for app-wide objects such as the Realm, key-value store, service generator and player,
 * and nested components for activities, fragments, the gallery fragment and synchronization reuse
 * those providers through their enclosing instance. Providers wrapped in DoubleCheck or
 * SingleCheck hand out one cached instance per component object, while bare factories build a new
 * object on every request. Each component wires all its providers in initialize before any inject
 * call. A nested component is only reachable through its parent's plus method, so the parent's
 * providers are already set when it wires itself.
 */
package com.ar.lornelin.arplayer;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;

import com.ar.lornelin.AugmentApplication;
import com.ar.lornelin.AugmentApplication_MembersInjector;
import com.ar.lornelin.arplayer.assets.AssetFileServices;
import com.ar.lornelin.arplayer.services.AugmentServiceGenerator;
import com.ar.lornelin.arplayer.services.AuthenticationServices;
import com.ar.lornelin.arplayer.services.TokenManager;
import com.ar.lornelin.arplayer.services.v2.ExternalReferenceServices;
import com.ar.lornelin.arplayer.services.v2.FolderServices;
import com.ar.lornelin.arplayer.services.v2.GalleryServices;
import com.ar.lornelin.arplayer.services.v2.Model3DServices;
import com.ar.lornelin.arplayer.services.v2.UserServices;
import com.ar.lornelin.arplayer.utils.ApplicationInfo;
import com.ar.lornelin.arplayer.utils.NetworkManager;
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
import com.ar.lornelin.ui.AugmentNavigation;
import com.ar.lornelin.ui.AugmentNavigation_Factory;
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
import com.ar.lornelin.ui.activity.SnackMessageDisplayer;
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
import com.ar.lornelin.utils.tutorial.TutorialHelper;
import com.ar.lornelin.utils.tutorial.TutorialHelper_Factory;
import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.realm.Realm;

import java.io.File;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AnalyticsCallbacks> provideAnalyticsCallbacksProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Cached per root component, so every RealmDataStore built from realmDataStoreProvider wraps
   * this same Realm.
   */
  private Provider<Realm> provideRealmProvider;

  private Provider<RealmDataStore> realmDataStoreProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<File> augmentCacheDirProvider;

  private Provider<RequestManager> requestManagerProvider;

  private Provider<AssetFileServices> assetFileServicesProvider;

  /**
   * Left unscoped, so each consumer receives its own FileManager built over shared collaborators.
   */
  private Provider<FileManager> fileManagerProvider;

  private Provider<UserManager> provideUserManagerProvider;

  private Provider<KeyValueStore> provideKeyValueStoreProvider;

  private Provider<ApplicationPreferenceStore> provideApplicationPreferenceStoreProvider;

  private Provider<ApplicationInfo> applicationInfoProvider;

  private Provider<DeviceManager> deviceManagerProvider;

  private Provider<ApplicationDataStore> applicationDataStoreProvider;

  private Provider<ApplicationSession> provideApplicationSessionProvider;

  private Provider<TokenManager> provideAuthenticationManagerProvider;

  private Provider<AugmentServiceGenerator> provideServiceGeneratorProvider;

  private Provider<AugmentAnalyticsAdvanced> augmentAnalyticsAdvancedProvider;

  private Provider<AugmentPlayerAdvanced> augmentPlayerAdvancedProvider;

  private Provider<Vibrator> vibratorProvider;

  private Provider<ContentResolver> provideContentResolverProvider;

  private Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

  private MembersInjector<AugmentApplication> augmentApplicationMembersInjector;

  /**
   * Kept after construction only for the nested components, which call module methods for their
   * service providers.
   */
  private final ApplicationModule applicationModule;

  /**
   * Wiring runs before this field is stored because initialize reads the module straight from the
   * builder; only nested components, which can only exist after construction, read the field.
   */
  private DaggerApplicationComponent(Builder builder) {
    // build() has already rejected a missing module, and this assertion is only evaluated when the
    // JVM runs with assertions enabled.
    assert builder != null;
    initialize(builder);
    applicationModule = builder.applicationModule;
  }

  /**
   * The Builder constructor is private, so this is the only way to obtain one; callers set the
   * module on it and then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider in dependency order: each factory captures the provider objects it is
   * handed at this moment, so a provider must be assigned before any later line passes it on.
   * Moving the Context provider below the Realm provider, for example, would hand a null provider
   * to the Realm factory and fail on first use. DoubleCheck wraps create one instance per
   * component under a lock, SingleCheck wraps cache without that lock, and unwrapped factories
   * create a fresh object on every get().
   */
  private void initialize(final Builder builder) {
    // One analytics callbacks object serves the application, the player-related view models, the
    // player fragment, the rater dialog and the tracking tutorial fragment.
    this.provideAnalyticsCallbacksProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAnalyticsCallbacksFactory.create(builder.applicationModule));
    // The Realm, download manager, cache directory, image request manager, vibrator and local
    // broadcast manager providers below all derive from this one cached Context.
    this.provideContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    // Created lazily on the first request from the shared Context, then reused for the life of
    // this component.
    this.provideRealmProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRealmFactory.create(
                builder.applicationModule, provideContextProvider));
    // Not cached: each request asks the module for a new RealmDataStore, while all of them receive
    // the same cached Realm.
    this.realmDataStoreProvider =
        ApplicationModule_RealmDataStoreFactory.create(
            builder.applicationModule, provideRealmProvider);
    this.downloadManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_DownloadManagerFactory.create(
                builder.applicationModule, provideContextProvider));
    // The cache directory File is computed once and reused by every FileManager built later.
    this.augmentCacheDirProvider =
        DoubleCheck.provider(
            ApplicationModule_AugmentCacheDirFactory.create(
                builder.applicationModule, provideContextProvider));
    this.requestManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_RequestManagerFactory.create(
                builder.applicationModule, provideContextProvider));
    // Asset file services need only the module and are cached without locking.
    this.assetFileServicesProvider =
        SingleCheck.provider(
            ApplicationModule_AssetFileServicesFactory.create(builder.applicationModule));
    // Each get() builds a new FileManager over the four shared collaborators above; the no-op
    // members injector means nothing is injected into it after construction.
    this.fileManagerProvider =
        FileManager_Factory.create(
            MembersInjectors.<FileManager>noOp(),
            downloadManagerProvider,
            augmentCacheDirProvider,
            requestManagerProvider,
            assetFileServicesProvider);
    // The user manager is a single shared instance; its factory pulls one fresh RealmDataStore and
    // FileManager from the unscoped providers at the moment it is first created.
    this.provideUserManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideUserManagerFactory.create(
                builder.applicationModule,
                provideContextProvider,
                realmDataStoreProvider,
                fileManagerProvider,
                provideAnalyticsCallbacksProvider));
    // Member injection for the Application needs only the analytics callbacks and user manager, so
    // it is set up as soon as both providers exist.
    this.augmentApplicationMembersInjector =
        AugmentApplication_MembersInjector.create(
            provideAnalyticsCallbacksProvider, provideUserManagerProvider);
    // The key-value store is the root of the preference, device, data store and session chain
    // assigned next.
    this.provideKeyValueStoreProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideKeyValueStoreFactory.create(builder.applicationModule));
    this.provideApplicationPreferenceStoreProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationPreferenceStoreFactory.create(
                builder.applicationModule, provideKeyValueStoreProvider));
    this.applicationInfoProvider =
        DoubleCheck.provider(
            ApplicationModule_ApplicationInfoFactory.create(builder.applicationModule));
    // Needs both application info and the key-value store, so both must be assigned above it.
    this.deviceManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_DeviceManagerFactory.create(
                builder.applicationModule, applicationInfoProvider, provideKeyValueStoreProvider));
    // The application data store combines the key-value store with the device manager and is
    // shared by the session and the token manager below.
    this.applicationDataStoreProvider =
        DoubleCheck.provider(
            ApplicationModule_ApplicationDataStoreFactory.create(
                builder.applicationModule, provideKeyValueStoreProvider, deviceManagerProvider));
    this.provideApplicationSessionProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationSessionFactory.create(
                builder.applicationModule, applicationDataStoreProvider));
    // The token manager reads the same cached application data store as the session, so both
    // observe one stored state.
    this.provideAuthenticationManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAuthenticationManagerFactory.create(
                builder.applicationModule, applicationDataStoreProvider));
    // Combines the user manager, token manager, application info and device manager; every service
    // provider in the nested components is built from this single generator.
    this.provideServiceGeneratorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideServiceGeneratorFactory.create(
                builder.applicationModule,
                provideUserManagerProvider,
                provideAuthenticationManagerProvider,
                applicationInfoProvider,
                deviceManagerProvider));
    // Advanced analytics are created from the service generator and then handed to the player
    // provider, so the player and any direct user of advanced analytics share one object.
    this.augmentAnalyticsAdvancedProvider =
        DoubleCheck.provider(
            AugmentAnalyticsAdvanced_Factory.create(
                MembersInjectors.<AugmentAnalyticsAdvanced>noOp(),
                provideServiceGeneratorProvider));
    this.augmentPlayerAdvancedProvider =
        DoubleCheck.provider(
            ApplicationModule_AugmentPlayerAdvancedFactory.create(
                builder.applicationModule, augmentAnalyticsAdvancedProvider));
    this.vibratorProvider =
        DoubleCheck.provider(
            ApplicationModule_VibratorFactory.create(
                builder.applicationModule, provideContextProvider));
    // The content resolver comes from the module alone; in this graph only the gallery's asset
    // sync manager consumes it.
    this.provideContentResolverProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContentResolverFactory.create(builder.applicationModule));
    // Consumed by the synchronization manager to broadcast within the app process.
    this.provideLocalBroadcastManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLocalBroadcastManagerFactory.create(
                builder.applicationModule, provideContextProvider));
  }

  /**
   * Delegates to the injector prepared in initialize, so it works only on a component returned by
   * build().
   */
  @Override
  public void inject(AugmentApplication augmentApplication) {
    augmentApplicationMembersInjector.injectMembers(augmentApplication);
  }

  /**
   * Each call creates a separate activity component whose cached objects belong to that instance
   * alone; two calls for the same activity would yield two independent sets, for example two
   * AugmentPlayerViewModel objects.
   */
  @Override
  public ActivityComponent plus(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Each call creates a fresh synchronization component with its own cached services; only the
   * root's providers are shared between calls.
   */
  @Override
  public SynchronizationComponent plus(SynchronizationModule synchronizationModule) {
    return new SynchronizationComponentImpl(synchronizationModule);
  }

  /**
   * Collects the single required module; the component cannot be built without it.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // A missing module is rejected here with an IllegalStateException naming the module class,
      // before any wiring starts.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Null is rejected at once with a NullPointerException; a second call replaces the module
      // passed earlier.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }

  /**
   * Activity-level graph nested in the root: it reaches the root's providers through
   * DaggerApplicationComponent.this, adds per-activity helpers such as the branch helper and
   * message displayer, and owns the player view model that the activity and its fragments share.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Assigned near the end of initialize, so only providers created after it, here the navigation
     * provider and the gallery component's, may capture it.
     */
    private Provider<AugmentActivity> activityProvider;

    private Provider<BranchHelper> provideBranchHelperProvider;

    private Provider<MessageDisplayer> provideMessageDisplayerProvider;

    private MembersInjector<AugmentActivity> augmentActivityMembersInjector;

    private MembersInjector<ScanTutorialActivity> scanTutorialActivityMembersInjector;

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

    private Provider<TutorialHelper> tutorialHelperProvider;

    private Provider<TrackingViewModel> trackingViewModelProvider;

    private Provider<TrackerCreationViewModel> trackerCreationViewModelProvider;

    private Provider<AugmentPlayerViewModel> augmentPlayerViewModelProvider;

    private MembersInjector<AugmentPlayerActivity> augmentPlayerActivityMembersInjector;

    private MembersInjector<GalleryActivity> galleryActivityMembersInjector;

    private Provider<AugmentNavigation> augmentNavigationProvider;

    private final ActivityModule activityModule;

    /**
     * The module is null-checked before initialize, which reads it through this field.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    /**
     * As in the root, providers are assigned before the factories that take them; the root's
     * providers are all set already because this object can only be made from a built root.
     */
    private void initialize() {
      // One branch helper and one message displayer per activity component, shared by every
      // activity injector here and by the fragment-level consumers below.
      this.provideBranchHelperProvider =
          DoubleCheck.provider(ActivityModule_ProvideBranchHelperFactory.create(activityModule));
      this.provideMessageDisplayerProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideMessageDisplayerFactory.create(activityModule));
      this.augmentActivityMembersInjector =
          AugmentActivity_MembersInjector.create(
              provideBranchHelperProvider, provideMessageDisplayerProvider);
      // The scan tutorial activity mixes the activity-level helpers with the root's user manager
      // and preference store.
      this.scanTutorialActivityMembersInjector =
          ScanTutorialActivity_MembersInjector.create(
              provideBranchHelperProvider,
              provideMessageDisplayerProvider,
              DaggerApplicationComponent.this.provideUserManagerProvider,
              DaggerApplicationComponent.this.provideApplicationPreferenceStoreProvider);
      // Unscoped: intent filters and URI factories are rebuilt for each consumer from the shared
      // Context.
      this.augmentIntentFilterProvider =
          AugmentIntentFilter_Factory.create(DaggerApplicationComponent.this.provideContextProvider);
      this.uriFactoryProvider =
          UriFactory_Factory.create(DaggerApplicationComponent.this.provideContextProvider);
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              provideBranchHelperProvider,
              provideMessageDisplayerProvider,
              augmentIntentFilterProvider,
              DaggerApplicationComponent.this.provideUserManagerProvider,
              uriFactoryProvider,
              DaggerApplicationComponent.this.provideApplicationSessionProvider,
              DaggerApplicationComponent.this.provideApplicationPreferenceStoreProvider);
      // Service objects are cached per activity component, not app-wide; another activity
      // component, the synchronization component and the gallery component each create their own
      // from the same service generator.
      this.provideAuthenticationServicesProvider =
          SingleCheck.provider(
              ApplicationModule_ProvideAuthenticationServicesFactory.create(
                  DaggerApplicationComponent.this.applicationModule,
                  DaggerApplicationComponent.this.provideServiceGeneratorProvider));
      this.provideUserServicesProvider =
          SingleCheck.provider(
              ApplicationModule_ProvideUserServicesFactory.create(
                  DaggerApplicationComponent.this.applicationModule,
                  DaggerApplicationComponent.this.provideServiceGeneratorProvider));
      // Unscoped, so the login and signup injectors each hand out a separate UserViewModel, while
      // both share the cached services and root managers.
      this.userViewModelProvider =
          UserViewModel_Factory.create(
              provideAuthenticationServicesProvider,
              DaggerApplicationComponent.this.provideAuthenticationManagerProvider,
              provideUserServicesProvider,
              DaggerApplicationComponent.this.provideUserManagerProvider,
              DaggerApplicationComponent.this.deviceManagerProvider);
      this.loginActivityMembersInjector =
          LoginActivity_MembersInjector.create(
              provideBranchHelperProvider, provideMessageDisplayerProvider, userViewModelProvider);
      this.signupActivityMembersInjector =
          SignupActivity_MembersInjector.create(
              provideBranchHelperProvider, provideMessageDisplayerProvider, userViewModelProvider);
      this.provideModel3DServicesProvider =
          SingleCheck.provider(
              ApplicationModule_ProvideModel3DServicesFactory.create(
                  DaggerApplicationComponent.this.applicationModule,
                  DaggerApplicationComponent.this.provideServiceGeneratorProvider));
      // A new Model3dViewModel per request, built from a fresh RealmDataStore and FileManager plus
      // this component's cached 3D model services.
      this.model3dViewModelProvider =
          Model3dViewModel_Factory.create(
              DaggerApplicationComponent.this.realmDataStoreProvider,
              provideModel3DServicesProvider,
              DaggerApplicationComponent.this.fileManagerProvider);
      this.provideExternalReferenceServicesProvider =
          SingleCheck.provider(
              ApplicationModule_ProvideExternalReferenceServicesFactory.create(
                  DaggerApplicationComponent.this.applicationModule,
                  DaggerApplicationComponent.this.provideServiceGeneratorProvider));
      // A new AssetViewModel per request; it receives the shared player alongside fresh data store
      // and file manager instances.
      this.assetViewModelProvider =
          AssetViewModel_Factory.create(
              DaggerApplicationComponent.this.realmDataStoreProvider,
              DaggerApplicationComponent.this.fileManagerProvider,
              provideExternalReferenceServicesProvider,
              DaggerApplicationComponent.this.augmentPlayerAdvancedProvider);
      // The tracker scanning, tracking and tracker creation view models are unscoped; in this
      // graph the cached player view model is their only consumer.
      this.trackerScanningViewModelProvider =
          TrackerScanningViewModel_Factory.create(
              MembersInjectors.<TrackerScanningViewModel>noOp(),
              DaggerApplicationComponent.this.augmentPlayerAdvancedProvider,
              uriFactoryProvider,
              DaggerApplicationComponent.this.provideAnalyticsCallbacksProvider,
              DaggerApplicationComponent.this.vibratorProvider);
      // The tutorial helper is rebuilt on each request over the shared player and feeds only the
      // tracking view model.
      this.tutorialHelperProvider =
          TutorialHelper_Factory.create(
              DaggerApplicationComponent.this.augmentPlayerAdvancedProvider);
      this.trackingViewModelProvider =
          TrackingViewModel_Factory.create(
              MembersInjectors.<TrackingViewModel>noOp(),
              DaggerApplicationComponent.this.augmentPlayerAdvancedProvider,
              DaggerApplicationComponent.this.provideUserManagerProvider,
              DaggerApplicationComponent.this.provideAnalyticsCallbacksProvider,
              DaggerApplicationComponent.this.requestManagerProvider,
              uriFactoryProvider,
              DaggerApplicationComponent.this.provideApplicationPreferenceStoreProvider,
              tutorialHelperProvider);
      this.trackerCreationViewModelProvider =
          TrackerCreationViewModel_Factory.create(
              MembersInjectors.<TrackerCreationViewModel>noOp(),
              DaggerApplicationComponent.this.augmentPlayerAdvancedProvider,
              DaggerApplicationComponent.this.provideAnalyticsCallbacksProvider);
      // Cached per activity component, so AugmentPlayerActivity and any AugmentPlayerFragment
      // injected through this component's fragment components receive the same view model
      // instance.
      this.augmentPlayerViewModelProvider =
          DoubleCheck.provider(
              AugmentPlayerViewModel_Factory.create(
                  MembersInjectors.<AugmentPlayerViewModel>noOp(),
                  augmentIntentFilterProvider,
                  uriFactoryProvider,
                  model3dViewModelProvider,
                  assetViewModelProvider,
                  DaggerApplicationComponent.this.augmentPlayerAdvancedProvider,
                  trackerScanningViewModelProvider,
                  trackingViewModelProvider,
                  trackerCreationViewModelProvider,
                  DaggerApplicationComponent.this.provideAnalyticsCallbacksProvider,
                  provideBranchHelperProvider));
      // The player activity receives the cached player view model as well as the root's player and
      // session.
      this.augmentPlayerActivityMembersInjector =
          AugmentPlayerActivity_MembersInjector.create(
              provideBranchHelperProvider,
              provideMessageDisplayerProvider,
              augmentPlayerViewModelProvider,
              DaggerApplicationComponent.this.augmentPlayerAdvancedProvider,
              DaggerApplicationComponent.this.provideApplicationSessionProvider);
      this.galleryActivityMembersInjector =
          GalleryActivity_MembersInjector.create(
              provideBranchHelperProvider, provideMessageDisplayerProvider);
      // Placed after the activity injectors because none of them need it; the navigation provider
      // must follow it since it captures this provider.
      this.activityProvider =
          DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModule));
      this.augmentNavigationProvider =
          DoubleCheck.provider(
              AugmentNavigation_Factory.create(activityProvider, uriFactoryProvider));
    }

    /**
     * Each inject method here forwards to the members injector prepared in initialize for that
     * exact type.
     */
    @Override
    public void inject(AugmentActivity augmentActivity) {
      augmentActivityMembersInjector.injectMembers(augmentActivity);
    }

    @Override
    public void inject(ScanTutorialActivity scanTutorialActivity) {
      scanTutorialActivityMembersInjector.injectMembers(scanTutorialActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      mainActivityMembersInjector.injectMembers(mainActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      loginActivityMembersInjector.injectMembers(loginActivity);
    }

    @Override
    public void inject(SignupActivity signupActivity) {
      signupActivityMembersInjector.injectMembers(signupActivity);
    }

    @Override
    public void inject(AugmentPlayerActivity augmentPlayerActivity) {
      augmentPlayerActivityMembersInjector.injectMembers(augmentPlayerActivity);
    }

    @Override
    public void inject(GalleryActivity galleryActivity) {
      galleryActivityMembersInjector.injectMembers(galleryActivity);
    }

    /**
     * Each call makes a fresh fragment component whose cached objects, such as the snack message
     * displayer, belong to it alone, while activity-level objects stay shared with this parent.
     */
    @Override
    public FragmentComponent plus(FragmentModule fragmentModule) {
      return new FragmentComponentImpl(fragmentModule);
    }

    /**
     * Fragment-level graph nested in an activity component; it adds a fragment-bound snack
     * displayer and Fragment provider and reaches both enclosing levels through their this
     * references.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private Provider<Fragment> fragmentProvider;

      private Provider<SnackMessageDisplayer> provideSnackMessageDisplayerProvider;

      private Provider<SharingServices> sharingServicesProvider;

      private MembersInjector<AugmentPlayerFragment> augmentPlayerFragmentMembersInjector;

      private Provider<DisplayConfigurationViewModel> displayConfigurationViewModelProvider;

      private MembersInjector<DisplayConfigurationDialogFragment>
          displayConfigurationDialogFragmentMembersInjector;

      private MembersInjector<AppRaterDialog> appRaterDialogMembersInjector;

      private MembersInjector<TrackingTutorialFragment> trackingTutorialFragmentMembersInjector;

      private final FragmentModule fragmentModule;

      private FragmentComponentImpl(FragmentModule fragmentModule) {
        this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
        initialize();
      }

      /**
       * Unscoped sharing services combine the root's Context and file manager with this activity's
       * branch helper.
       */
      private void initialize() {
        this.sharingServicesProvider =
            SharingServices_Factory.create(
                DaggerApplicationComponent.this.provideContextProvider,
                DaggerApplicationComponent.this.fileManagerProvider,
                ActivityComponentImpl.this.provideBranchHelperProvider);
        // The player fragment reuses the parent activity component's cached player view model
        // together with root-level player, user, image and preference objects.
        this.augmentPlayerFragmentMembersInjector =
            AugmentPlayerFragment_MembersInjector.create(
                ActivityComponentImpl.this.augmentPlayerViewModelProvider,
                sharingServicesProvider,
                DaggerApplicationComponent.this.augmentPlayerAdvancedProvider,
                ActivityComponentImpl.this.uriFactoryProvider,
                DaggerApplicationComponent.this.provideUserManagerProvider,
                DaggerApplicationComponent.this.requestManagerProvider,
                DaggerApplicationComponent.this.provideAnalyticsCallbacksProvider,
                DaggerApplicationComponent.this.provideApplicationPreferenceStoreProvider);
        // Unscoped, so each injected configuration dialog gets its own view model, built over the
        // activity's cached 3D model services and message displayer.
        this.displayConfigurationViewModelProvider =
            DisplayConfigurationViewModel_Factory.create(
                DaggerApplicationComponent.this.augmentPlayerAdvancedProvider,
                ActivityComponentImpl.this.provideModel3DServicesProvider,
                DaggerApplicationComponent.this.realmDataStoreProvider,
                ActivityComponentImpl.this.provideMessageDisplayerProvider);
        this.displayConfigurationDialogFragmentMembersInjector =
            DisplayConfigurationDialogFragment_MembersInjector.create(
                displayConfigurationViewModelProvider);
        // The rater dialog needs only the session, analytics callbacks and a URI factory.
        this.appRaterDialogMembersInjector =
            AppRaterDialog_MembersInjector.create(
                DaggerApplicationComponent.this.provideApplicationSessionProvider,
                DaggerApplicationComponent.this.provideAnalyticsCallbacksProvider,
                ActivityComponentImpl.this.uriFactoryProvider);
        this.trackingTutorialFragmentMembersInjector =
            TrackingTutorialFragment_MembersInjector.create(
                DaggerApplicationComponent.this.provideAnalyticsCallbacksProvider);
        // The snack displayer and Fragment provider are assigned last because only the gallery
        // component below uses them.
        this.provideSnackMessageDisplayerProvider =
            DoubleCheck.provider(
                FragmentModule_ProvideSnackMessageDisplayerFactory.create(fragmentModule));
        this.fragmentProvider =
            DoubleCheck.provider(FragmentModule_FragmentFactory.create(fragmentModule));
      }

      /**
       * Forwards to the parent activity component's login injector, so the object receives the
       * same members as through ActivityComponent.inject.
       */
      @Override
      public void inject(LoginActivity loginFragment) {
        ActivityComponentImpl.this.loginActivityMembersInjector.injectMembers(loginFragment);
      }

      @Override
      public void inject(OnboardingFragment onboardingFragment) {
        // The no-op injector leaves the object untouched; the gyroscope dialog and scan tutorial
        // fragment below are handled the same way.
        MembersInjectors.<OnboardingFragment>noOp().injectMembers(onboardingFragment);
      }

      @Override
      public void inject(AugmentPlayerFragment arPlayerFragment) {
        augmentPlayerFragmentMembersInjector.injectMembers(arPlayerFragment);
      }

      @Override
      public void inject(DisplayConfigurationDialogFragment displayConfigurationDialogFragment) {
        displayConfigurationDialogFragmentMembersInjector.injectMembers(
            displayConfigurationDialogFragment);
      }

      @Override
      public void inject(AppRaterDialog appRaterDialog) {
        appRaterDialogMembersInjector.injectMembers(appRaterDialog);
      }

      @Override
      public void inject(GyroscopeNotAvailableDialog gyroscopeNotAvailableDialog) {
        MembersInjectors.<GyroscopeNotAvailableDialog>noOp().injectMembers(gyroscopeNotAvailableDialog);
      }

      @Override
      public void inject(ScanTutorialFragment scanTutorialFragment) {
        MembersInjectors.<ScanTutorialFragment>noOp().injectMembers(scanTutorialFragment);
      }

      @Override
      public void inject(TrackingTutorialFragment trackingTutorialFragment) {
        trackingTutorialFragmentMembersInjector.injectMembers(trackingTutorialFragment);
      }

      /**
       * Each call builds a new gallery component, so its cached gallery view model and network
       * manager are per call.
       */
      @Override
      public GalleryFragmentComponent plus(GalleryFragmentModule galleryFragmentModule) {
        return new GalleryFragmentComponentImpl(galleryFragmentModule);
      }

      /**
       * Gallery-level graph nested in a fragment component; it adds gallery and folder services,
       * asset sync and network management, and assembles the gallery view model from all three
       * enclosing levels.
       */
      private final class GalleryFragmentComponentImpl implements GalleryFragmentComponent {
        private Provider<GalleryServices> provideGalleryServicesProvider;

        private Provider<FolderServices> provideFolderServicesProvider;

        private Provider<AssetSyncManager> assetSyncManagerProvider;

        private Provider<NetworkManager> provideNetworkManagerProvider;

        private Provider<GalleryViewModel> provideGalleryViewModelProvider;

        private MembersInjector<GalleryFragment> galleryFragmentMembersInjector;

        private final GalleryFragmentModule galleryFragmentModule;

        private GalleryFragmentComponentImpl(GalleryFragmentModule galleryFragmentModule) {
          this.galleryFragmentModule = Preconditions.checkNotNull(galleryFragmentModule);
          initialize();
        }

        private void initialize() {
          // Gallery and folder services are cached per gallery component, separate from the folder
          // services of any synchronization component.
          this.provideGalleryServicesProvider =
              SingleCheck.provider(
                  ApplicationModule_ProvideGalleryServicesFactory.create(
                      DaggerApplicationComponent.this.applicationModule,
                      DaggerApplicationComponent.this.provideServiceGeneratorProvider));
          this.provideFolderServicesProvider =
              SingleCheck.provider(
                  ApplicationModule_ProvideFolderServicesFactory.create(
                      DaggerApplicationComponent.this.applicationModule,
                      DaggerApplicationComponent.this.provideServiceGeneratorProvider));
          // Unscoped asset sync manager built over the root's content resolver, file manager and
          // data store; the gallery view model is its only consumer in this graph.
          this.assetSyncManagerProvider =
              AssetSyncManager_Factory.create(
                  DaggerApplicationComponent.this.provideContentResolverProvider,
                  DaggerApplicationComponent.this.fileManagerProvider,
                  DaggerApplicationComponent.this.realmDataStoreProvider);
          // The network manager is created once per gallery component from the enclosing fragment
          // component's Fragment.
          this.provideNetworkManagerProvider =
              DoubleCheck.provider(
                  GalleryFragmentModule_ProvideNetworkManagerFactory.create(
                      galleryFragmentModule, FragmentComponentImpl.this.fragmentProvider));
          // Pulls from every enclosing level: the activity and navigation from the activity
          // component, the snack displayer from the fragment component, and data, user, file and
          // image objects from the root; being cached, it is created once per gallery component.
          this.provideGalleryViewModelProvider =
              DoubleCheck.provider(
                  GalleryFragmentModule_ProvideGalleryViewModelFactory.create(
                      galleryFragmentModule,
                      ActivityComponentImpl.this.activityProvider,
                      ActivityComponentImpl.this.augmentNavigationProvider,
                      FragmentComponentImpl.this.provideSnackMessageDisplayerProvider,
                      ActivityComponentImpl.this.augmentIntentFilterProvider,
                      DaggerApplicationComponent.this.realmDataStoreProvider,
                      provideGalleryServicesProvider,
                      provideFolderServicesProvider,
                      ActivityComponentImpl.this.provideModel3DServicesProvider,
                      ActivityComponentImpl.this.uriFactoryProvider,
                      DaggerApplicationComponent.this.provideUserManagerProvider,
                      DaggerApplicationComponent.this.fileManagerProvider,
                      assetSyncManagerProvider,
                      DaggerApplicationComponent.this.requestManagerProvider,
                      provideNetworkManagerProvider));
          // The gallery fragment receives this component's cached view model with the activity's
          // intent filter and message displayer.
          this.galleryFragmentMembersInjector =
              GalleryFragment_MembersInjector.create(
                  ActivityComponentImpl.this.augmentIntentFilterProvider,
                  ActivityComponentImpl.this.provideMessageDisplayerProvider,
                  provideGalleryViewModelProvider);
        }

        /**
         * Requires the enclosing fragment and activity components to have been initialized, which
         * plus guarantees.
         */
        @Override
        public void inject(GalleryFragment galleryFragment) {
          galleryFragmentMembersInjector.injectMembers(galleryFragment);
        }
      }
    }
  }

  /**
   * Graph for the background synchronization service: it builds its own user and folder services,
   * a cloud data store over them and a message displayer from the shared Context, then combines
   * them with the root's data store, file manager and broadcast manager into a synchronization
   * manager.
   */
  private final class SynchronizationComponentImpl implements SynchronizationComponent {
    private Provider<UserServices> provideUserServicesProvider;

    private Provider<CloudDataStore> cloudDataStoreProvider;

    private Provider<MessageDisplayer> providesMessageDisplayerProvider;

    private Provider<SynchronizationManager> synchronizationManagerProvider;

    private Provider<FolderServices> provideFolderServicesProvider;

    private MembersInjector<SynchronizationIntentService> synchronizationIntentServiceMembersInjector;

    private final SynchronizationModule synchronizationModule;

    private SynchronizationComponentImpl(SynchronizationModule synchronizationModule) {
      // The module is null-checked before initialize reads it.
      this.synchronizationModule = Preconditions.checkNotNull(synchronizationModule);
      initialize();
    }

    private void initialize() {
      // The user and folder services must be assigned before the cloud data store captures them.
      this.provideUserServicesProvider =
          SingleCheck.provider(
              ApplicationModule_ProvideUserServicesFactory.create(
                  DaggerApplicationComponent.this.applicationModule,
                  DaggerApplicationComponent.this.provideServiceGeneratorProvider));
      this.provideFolderServicesProvider =
          SingleCheck.provider(
              ApplicationModule_ProvideFolderServicesFactory.create(
                  DaggerApplicationComponent.this.applicationModule,
                  DaggerApplicationComponent.this.provideServiceGeneratorProvider));
      // Unscoped, but each instance receives this component's cached services, so every cloud data
      // store here talks through the same service objects.
      this.cloudDataStoreProvider =
          CloudDataStore_Factory.create(provideUserServicesProvider, provideFolderServicesProvider);
      // The message displayer is built by the synchronization module from the Context, not from an
      // activity module, and is cached per component.
      this.providesMessageDisplayerProvider =
          SingleCheck.provider(
              SynchronizationModule_ProvidesMessageDisplayerFactory.create(
                  synchronizationModule, DaggerApplicationComponent.this.provideContextProvider));
      // Unscoped, so each injection receives a new synchronization manager over the shared
      // collaborators.
      this.synchronizationManagerProvider =
          SynchronizationManager_Factory.create(
              cloudDataStoreProvider,
              DaggerApplicationComponent.this.realmDataStoreProvider,
              DaggerApplicationComponent.this.fileManagerProvider,
              DaggerApplicationComponent.this.provideLocalBroadcastManagerProvider,
              providesMessageDisplayerProvider);
      // The service gets both the synchronization manager and the root's shared user manager.
      this.synchronizationIntentServiceMembersInjector =
          SynchronizationIntentService_MembersInjector.create(
              synchronizationManagerProvider, DaggerApplicationComponent.this.provideUserManagerProvider);
    }

    /**
     * Forwards to the injector prepared in initialize; the root must be built first, which plus
     * guarantees.
     */
    @Override
    public void inject(SynchronizationIntentService synchronizationIntentService) {
      synchronizationIntentServiceMembersInjector.injectMembers(synchronizationIntentService);
    }
  }
}
