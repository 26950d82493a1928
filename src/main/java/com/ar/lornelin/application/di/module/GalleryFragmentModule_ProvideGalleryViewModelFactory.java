/*
 * Builds GalleryViewModel instances for dependency injection. The constructor, or the static
 * create method, stores a GalleryFragmentModule plus one Provider per dependency. Each get() call
 * then pulls a value from every provider and hands them all to the module's
 * provideGalleryViewModel. Providers are read only inside get(), so building the factory resolves
 * no dependencies. A null result from the module is turned into an exception rather than returned.
 */
package com.ar.lornelin.application.di.module;

import com.ar.lornelin.application.AugmentIntentFilter;
import com.ar.lornelin.application.UriFactory;
import com.ar.lornelin.arplayer.services.v2.FolderServices;
import com.ar.lornelin.arplayer.services.v2.GalleryServices;
import com.ar.lornelin.arplayer.services.v2.Model3DServices;
import com.ar.lornelin.sync.AssetSyncManager;
import com.ar.lornelin.sync.data.RealmDataStore;
import com.ar.lornelin.sync.file.FileManager;
import com.ar.lornelin.ui.activity.AugmentActivity;
import com.ar.lornelin.ui.viewmodel.GalleryViewModel;
import com.ar.lornelin.user.UserManager;
import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryFragmentModule_ProvideGalleryViewModelFactory implements Factory<GalleryViewModel> {
    /**
     * Fields are declared alphabetically, but the constructor, create and get all follow the
     * module method's parameter order. When adding a dependency, keep those three in step with
     * each other, not with this list.
     */
    private final Provider<AugmentActivity> activityProvider;
    private final Provider<AssetSyncManager> assetSyncManagerProvider;
    private final Provider<FileManager> fileManagerProvider;
    private final Provider<FolderServices> folderServicesProvider;
    private final Provider<GalleryServices> galleryServicesProvider;
    private final Provider<RequestManager> glideRequestManagerProvider;
    private final Provider<AugmentIntentFilter> intentFilterProvider;
    private final Provider<Model3DServices> model3DServicesProvider;
    private final GalleryFragmentModule module;
    private final Provider<RealmDataStore> realmDataStoreProvider;
    private final Provider<UriFactory> uriFactoryProvider;
    private final Provider<UserManager> userManagerProvider;

    public GalleryFragmentModule_ProvideGalleryViewModelFactory(GalleryFragmentModule module, Provider<AugmentActivity> activityProvider, Provider<AugmentIntentFilter> intentFilterProvider, Provider<RealmDataStore> realmDataStoreProvider, Provider<GalleryServices> galleryServicesProvider, Provider<FolderServices> folderServicesProvider, Provider<Model3DServices> model3DServicesProvider, Provider<UriFactory> uriFactoryProvider, Provider<UserManager> userManagerProvider, Provider<FileManager> fileManagerProvider, Provider<AssetSyncManager> assetSyncManagerProvider, Provider<RequestManager> glideRequestManagerProvider) {
        // These null checks are Java assert statements, so they run only when assertions are
        // enabled. Otherwise a null provider is stored silently and surfaces as a
        // NullPointerException inside get().
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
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
    }

    @Override // javax.inject.Provider
    public GalleryViewModel get() {
        // Every call resolves all eleven providers in argument order, from the activity first to
        // the Glide request manager last, and invokes the module again, so nothing is cached here.
        // checkNotNull throws a NullPointerException with the given message if the module returns
        // null.
        return Preconditions.checkNotNull(this.module.provideGalleryViewModel(this.activityProvider.get(), this.intentFilterProvider.get(), this.realmDataStoreProvider.get(), this.galleryServicesProvider.get(), this.folderServicesProvider.get(), this.model3DServicesProvider.get(), this.uriFactoryProvider.get(), this.userManagerProvider.get(), this.fileManagerProvider.get(), this.assetSyncManagerProvider.get(), this.glideRequestManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to calling the constructor. It returns the Factory interface
     * type, so callers do not depend on this concrete class.
     */
    public static Factory<GalleryViewModel> create(GalleryFragmentModule module, Provider<AugmentActivity> activityProvider, Provider<AugmentIntentFilter> intentFilterProvider, Provider<RealmDataStore> realmDataStoreProvider, Provider<GalleryServices> galleryServicesProvider, Provider<FolderServices> folderServicesProvider, Provider<Model3DServices> model3DServicesProvider, Provider<UriFactory> uriFactoryProvider, Provider<UserManager> userManagerProvider, Provider<FileManager> fileManagerProvider, Provider<AssetSyncManager> assetSyncManagerProvider, Provider<RequestManager> glideRequestManagerProvider) {
        return new GalleryFragmentModule_ProvideGalleryViewModelFactory(module, activityProvider, intentFilterProvider, realmDataStoreProvider, galleryServicesProvider, folderServicesProvider, model3DServicesProvider, uriFactoryProvider, userManagerProvider, fileManagerProvider, assetSyncManagerProvider, glideRequestManagerProvider);
    }
}
