/*
 * Supplies GalleryViewModel instances to a Dagger graph. It holds one Provider per dependency and,
 * on each get(), pulls a value from every provider and hands them all to
 * GalleryFragmentModule.provideGalleryViewModel. The constructor and create() only store the
 * module and the providers, so no dependency is resolved until get() runs. The factory keeps no
 * built instance, so every get() call asks each provider again and calls the module again.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.arplayer.services.v2.FolderServices;
import com.ar.lornelin.arplayer.services.v2.GalleryServices;
import com.ar.lornelin.arplayer.services.v2.Model3DServices;
import com.ar.lornelin.arplayer.utils.NetworkManager;
import com.ar.lornelin.sync.AssetSyncManager;
import com.ar.lornelin.sync.data.RealmDataStore;
import com.ar.lornelin.sync.file.FileManager;
import com.ar.lornelin.ui.AugmentNavigation;
import com.ar.lornelin.ui.activity.AugmentActivity;
import com.ar.lornelin.ui.activity.SnackMessageDisplayer;
import com.ar.lornelin.ui.viewmodel.GalleryViewModel;
import com.ar.lornelin.user.UserManager;
import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryFragmentModule_ProvideGalleryViewModelFactory implements Factory<GalleryViewModel> {
    /**
     * The module whose provideGalleryViewModel method does the actual construction; this class
     * only gathers that method's arguments and passes them on.
     */
    private final GalleryFragmentModule module;

    /**
     * Each Provider field below matches one parameter of provideGalleryViewModel, and get() passes
     * them in the same order they are declared here. Adding a dependency means adding a field, a
     * constructor parameter, a create() parameter and an argument in get(), all in matching
     * positions.
     */
    private final Provider<AugmentActivity> activityProvider;

    private final Provider<AugmentNavigation> augmentNavigationProvider;

    private final Provider<SnackMessageDisplayer> snackMessageDisplayerProvider;

    private final Provider<AugmentIntentFilter> intentFilterProvider;

    private final Provider<RealmDataStore> realmDataStoreProvider;

    private final Provider<GalleryServices> galleryServicesProvider;

    private final Provider<FolderServices> folderServicesProvider;

    private final Provider<Model3DServices> model3DServicesProvider;

    private final Provider<UriFactory> uriFactoryProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<FileManager> fileManagerProvider;

    private final Provider<AssetSyncManager> assetSyncManagerProvider;

    private final Provider<RequestManager> glideRequestManagerProvider;

    private final Provider<NetworkManager> networkManagerProvider;

    public GalleryFragmentModule_ProvideGalleryViewModelFactory(GalleryFragmentModule module, Provider<AugmentActivity> activityProvider, Provider<AugmentNavigation> augmentNavigationProvider, Provider<SnackMessageDisplayer> snackMessageDisplayerProvider, Provider<AugmentIntentFilter> intentFilterProvider, Provider<RealmDataStore> realmDataStoreProvider, Provider<GalleryServices> galleryServicesProvider, Provider<FolderServices> folderServicesProvider, Provider<Model3DServices> model3DServicesProvider, Provider<UriFactory> uriFactoryProvider, Provider<UserManager> userManagerProvider, Provider<FileManager> fileManagerProvider, Provider<AssetSyncManager> assetSyncManagerProvider, Provider<RequestManager> glideRequestManagerProvider, Provider<NetworkManager> networkManagerProvider) {
        // Java assert statements run only when assertions are enabled for the process. Otherwise a
        // null argument is stored as is, and it shows up only as a NullPointerException when get()
        // calls get() on that provider.
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert augmentNavigationProvider != null;
        this.augmentNavigationProvider = augmentNavigationProvider;
        assert snackMessageDisplayerProvider != null;
        this.snackMessageDisplayerProvider = snackMessageDisplayerProvider;
        assert intentFilterProvider != null;
        this.intentFilterProvider = intentFilterProvider;
        assert realmDataStoreProvider != null;
        this.realmDataStoreProvider = realmDataStoreProvider;
        assert galleryServicesProvider != null;
        this.galleryServicesProvider = galleryServicesProvider;
        assert folderServicesProvider != null;
        this.folderServicesProvider = folderServicesProvider;
        assert model3DServicesProvider != null;
        this.model3DServicesProvider = model3DServicesProvider;
        assert uriFactoryProvider != null;
        this.uriFactoryProvider = uriFactoryProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
        assert fileManagerProvider != null;
        this.fileManagerProvider = fileManagerProvider;
        assert assetSyncManagerProvider != null;
        this.assetSyncManagerProvider = assetSyncManagerProvider;
        assert glideRequestManagerProvider != null;
        this.glideRequestManagerProvider = glideRequestManagerProvider;
        assert networkManagerProvider != null;
        this.networkManagerProvider = networkManagerProvider;
    }

    @Override
    public GalleryViewModel get() {
        // Java evaluates the arguments left to right, so the providers are queried in field order,
        // and an exception from one stops the later ones from being asked. checkNotNull throws a
        // NullPointerException with the message below if the module returns null, so a caller of
        // this get() never receives null.
        return Preconditions.checkNotNull(
                module.provideGalleryViewModel(activityProvider.get(), augmentNavigationProvider.get(), snackMessageDisplayerProvider.get(), intentFilterProvider.get(), realmDataStoreProvider.get(), galleryServicesProvider.get(), folderServicesProvider.get(), model3DServicesProvider.get(), uriFactoryProvider.get(), userManagerProvider.get(), fileManagerProvider.get(), assetSyncManagerProvider.get(), glideRequestManagerProvider.get(), networkManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point returning the same object the constructor would build, typed as the
     * Factory interface so that callers depend only on get().
     */
    public static Factory<GalleryViewModel> create(GalleryFragmentModule module, Provider<AugmentActivity> activityProvider, Provider<AugmentNavigation> augmentNavigationProvider, Provider<SnackMessageDisplayer> snackMessageDisplayerProvider, Provider<AugmentIntentFilter> intentFilterProvider, Provider<RealmDataStore> realmDataStoreProvider, Provider<GalleryServices> galleryServicesProvider, Provider<FolderServices> folderServicesProvider, Provider<Model3DServices> model3DServicesProvider, Provider<UriFactory> uriFactoryProvider, Provider<UserManager> userManagerProvider, Provider<FileManager> fileManagerProvider, Provider<AssetSyncManager> assetSyncManagerProvider, Provider<RequestManager> glideRequestManagerProvider, Provider<NetworkManager> networkManagerProvider) {
        return new GalleryFragmentModule_ProvideGalleryViewModelFactory(module, activityProvider, augmentNavigationProvider, snackMessageDisplayerProvider, intentFilterProvider, realmDataStoreProvider, galleryServicesProvider, folderServicesProvider, model3DServicesProvider, uriFactoryProvider, userManagerProvider, fileManagerProvider, assetSyncManagerProvider, glideRequestManagerProvider, networkManagerProvider);
    }

}
