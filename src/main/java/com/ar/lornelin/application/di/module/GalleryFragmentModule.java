/*
 * Builds, through Dagger, the GalleryViewModel for a gallery screen, picking its data source from
 * the type code that AugmentIntentFilter reads off the module's Uri. Remote lists pair a header
 * Observable with an (offset, limit) paging function. Their requests run on a new thread and
 * deliver on the Android main thread. Local lists use RealmGalleryViewModel over RealmDataStore
 * queries. In each case the activity is also subscribed to the model's selection, title or message
 * streams, so choosing an item starts an ACTION_VIEW Intent for a Uri built by UriFactory.
 */
package com.ar.lornelin.application.di.module;

import android.content.Intent;
import android.net.Uri;

import com.ar.lornelin.application.AugmentIntentFilter;
import com.ar.lornelin.application.UriFactory;
import com.ar.lornelin.arplayer.model.AbstractDisplayableModel;
import com.ar.lornelin.arplayer.model.Background;
import com.ar.lornelin.arplayer.model.Folder;
import com.ar.lornelin.arplayer.model.Gallery;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.arplayer.model.Thumbnail;
import com.ar.lornelin.arplayer.services.v2.FolderServices;
import com.ar.lornelin.arplayer.services.v2.GalleryServices;
import com.ar.lornelin.arplayer.services.v2.Model3DServices;
import com.ar.lornelin.sync.AssetSyncManager;
import com.ar.lornelin.sync.data.RealmDataStore;
import com.ar.lornelin.sync.file.FileManager;
import com.ar.lornelin.ui.activity.AugmentActivity;
import com.ar.lornelin.ui.viewmodel.GalleryViewModel;
import com.ar.lornelin.ui.viewmodel.RealmGalleryViewModel;
import com.ar.lornelin.user.UserManager;
import com.bumptech.glide.RequestManager;

import dagger.Provides;

import rx.Observable;
import rx.schedulers.Schedulers;

import static rx.android.schedulers.AndroidSchedulers.mainThread;

@dagger.Module
public class GalleryFragmentModule {

    private static String TAG = GalleryFragmentModule.class.getSimpleName();
    private final Uri uri;
    /**
     * Header item for lists that have no header of their own. Observable.just emits it once. It
     * has a fixed name, null thumbnails and a null uuid.
     */
    private final AbstractDisplayableModel placeholder = new AbstractDisplayableModel() {
        @Override
        public String getName() {
            return "Augment";
        }

        @Override
        public Thumbnail getSmallThumbnail() {
            return null;
        }

        @Override
        public Thumbnail getLargeThumbnail() {
            return null;
        }

        @Override
        public String getThumbnailUrl() {
            return "";
        }

        @Override
        public String getUuid() {
            return null;
        }
    };

    /**
     * The Uri is fixed here, so each module instance yields one kind of gallery; for types 15 and
     * 18 its last path segment is taken as a uuid.
     */
    public GalleryFragmentModule(Uri uri) {
        this.uri = uri;
    }

    /**
     * Switches on the filter's type code, and any code not listed throws IllegalArgumentException
     * naming the Uri. The subscriptions made below are not kept, so they last as long as the
     * model's streams do.
     */
    @Provides
    public GalleryViewModel provideGalleryViewModel(AugmentActivity activity,
                                             AugmentIntentFilter intentFilter,
                                             RealmDataStore realmDataStore,
                                             GalleryServices galleryServices,
                                             FolderServices folderServices,
                                             Model3DServices model3DServices,
                                             UriFactory uriFactory,
                                             UserManager userManager,
                                             FileManager fileManager,
                                             AssetSyncManager assetSyncManager,
                                             RequestManager glideRequestManager) {
        int type = intentFilter.getType(uri);
        GalleryViewModel model;
        switch (type) {
            case 15:
                // For a Uri whose last segment is "abc", both the header (get) and each page
                // (getModel3Ds with offset and limit) are requested for gallery "abc".
                String uuid = uri.getLastPathSegment();
                model = new GalleryViewModel<>(galleryServices.get(uuid).subscribeOn(Schedulers.newThread()).observeOn(mainThread()),
                        (offset, limit) -> galleryServices.getModel3Ds(uuid, offset, limit).subscribeOn(Schedulers.newThread()).observeOn(mainThread()),
                        userManager,
                        glideRequestManager);
                // The cast is needed because model is a raw GalleryViewModel, so an item that is
                // not a Model3D would throw ClassCastException; "gallery" tags where the model3d
                // Uri came from.
                model.getSelectedItem().subscribe(selectedModel3d -> activity.startActivity(new Intent(Intent.ACTION_VIEW, uriFactory.model3d((Model3D) selectedModel3d, "gallery"))));
                // Title errors are only printed, so a failed header fetch leaves the title unset
                // instead of reaching the subscriber with no error handler.
                model.getTitle().subscribe(title -> activity.setCustomTitle((String) title), throwable -> ((Throwable) throwable).printStackTrace());
                break;
            case 6:
            case 12:
                // Codes 6 and 12 share one explore list: galleries paged from index, with the
                // placeholder as header.
                GalleryViewModel<Gallery> exploreViewModel = new GalleryViewModel<>(Observable.just(placeholder),
                        ((offset, limit) -> galleryServices.index(offset, limit)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(mainThread())),
                        userManager,
                        glideRequestManager);
                // A second, query-driven feed pages Model3D search results; its picks arrive on
                // getSearchSelectedItem, apart from normal selections.
                exploreViewModel.setSearchGalleryFetchingFunc((query, offset, limit) ->
                        model3DServices.search(query, offset, limit)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(mainThread()));
                exploreViewModel.getSelectedItem().subscribe(new GalleryFragmentModuleLambda7(activity, uriFactory));
                exploreViewModel.getSearchSelectedItem().subscribe(new GalleryFragmentModuleLambda8(activity, uriFactory));
                model = exploreViewModel;
                break;
            case 4:
                // Code 4 reads history from the local store with no remote paging; the title comes
                // once from a string resource instead of a title stream.
                RealmGalleryViewModel<Model3D> history = new RealmGalleryViewModel<>(Observable.just(placeholder), realmDataStore.getHistory(),
                        assetSyncManager, userManager, glideRequestManager, fileManager, realmDataStore);
                history.getSelectedItem().subscribe(selectedModel3d -> activity.startActivity(new Intent(Intent.ACTION_VIEW, uriFactory.model3d((Model3D) selectedModel3d, "history"))));
                activity.setCustomTitle(activity.getString(2131296559));
                model = history;
                break;
            case 5:
                RealmGalleryViewModel<Model3D> bookmark = new RealmGalleryViewModel<>(Observable.just(placeholder), realmDataStore.getBookmarks(),
                        assetSyncManager, userManager, glideRequestManager, fileManager, realmDataStore);
                // Same as the history handler except for the "favorite" tag, so the opened Uri
                // records which list the model came from.
                bookmark.getSelectedItem().subscribe(selectedModel3d -> activity.startActivity(new Intent(Intent.ACTION_VIEW, uriFactory.model3d((Model3D) selectedModel3d, "favorite"))));
                // messageDisplayer.get() runs inside the lambda, so the displayer is looked up
                // each time a message is emitted, not when subscribing.
                bookmark.getMessageDisplayer().subscribe(message -> activity.messageDisplayer.get().showInfo(message));
                activity.setCustomTitle(activity.getString(2131296556));
                model = bookmark;
                break;
            case 23:
                RealmGalleryViewModel<Background> background = new RealmGalleryViewModel<>(Observable.just(placeholder), realmDataStore.getStaticBackgroundList(),
                        assetSyncManager, userManager, glideRequestManager, fileManager, realmDataStore);
                // Backgrounds get no selection subscriber, so picking one opens nothing from here;
                // only messages are forwarded.
                background.getMessageDisplayer().subscribe(message -> activity.messageDisplayer.get().showInfo(message));
                activity.setCustomTitle(activity.getString(2131296555));
                model = background;
                break;
            case 2:
                // Folders list the locally stored folders; selection goes to
                // GalleryFragmentModuleLambda9 rather than an inline lambda.
                RealmGalleryViewModel<Folder> value = new RealmGalleryViewModel<>(Observable.just(placeholder), realmDataStore.getFolders(),
                        assetSyncManager, userManager, glideRequestManager, fileManager, realmDataStore);
                value.getSelectedItem().subscribe(new GalleryFragmentModuleLambda9(activity, uriFactory));
                value.getMessageDisplayer().subscribe(message -> activity.messageDisplayer.get().showInfo(message));
                activity.setCustomTitle(activity.getString(2131296560));
                model = value;
                break;
            case 18:
                final String folderUuid = uri.getLastPathSegment();
                GalleryViewModel<Model3D> folderContentViewModel;
                // A folder already in the local store is read from Realm, with both subscribe and
                // observe on the main thread. Any other folder is fetched remotely and paged like
                // a gallery.
                if (realmDataStore.folderExist(folderUuid)) {
                    folderContentViewModel = new RealmGalleryViewModel<>(realmDataStore.loadFolder(folderUuid)
                            .subscribeOn(mainThread())
                            .observeOn(mainThread()),
                            realmDataStore.getFolderModel3ds(folderUuid),
                            assetSyncManager, userManager, glideRequestManager, fileManager, realmDataStore);
                } else {
                    folderContentViewModel = new GalleryViewModel<>(folderServices.get(folderUuid)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(mainThread()),
                            (offset, limit) -> folderServices.getModel3Ds(folderUuid, offset, limit).subscribeOn(Schedulers.newThread()).observeOn(mainThread()),
                            userManager,
                            glideRequestManager);
                }
                // Both branches are typed as GalleryViewModel<Model3D>, so the same three
                // subscriptions apply whichever source was picked.
                folderContentViewModel.getMessageDisplayer().subscribe(message -> activity.messageDisplayer.get().showInfo(message));
                folderContentViewModel.getSelectedItem().subscribe(selectedModel3d -> activity.startActivity(new Intent(Intent.ACTION_VIEW, uriFactory.model3d((Model3D) selectedModel3d, "folder"))));
                // Unlike the code 15 case, the title arrives typed as String, so a method
                // reference works without casts.
                folderContentViewModel.getTitle().subscribe(activity::setCustomTitle, Throwable::printStackTrace);
                model = folderContentViewModel;
                break;
            default:
                throw new IllegalArgumentException("Cannot open uri " + uri.toString());
        }
        // Reached only through a break, so model is always assigned when returned.
        return model;
    }

    // Selection handlers used by the explore and folder list subscribers
    static void openGallery(AugmentActivity activity, UriFactory uriFactory, Gallery selectedGallery) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uriFactory.gallery(selectedGallery)));
    }

    /**
     * Tags the model3d Uri with "search" so it is told apart from the gallery, history, favorite
     * and folder sources.
     */
    static void openSearchModel3d(AugmentActivity activity, UriFactory uriFactory, Model3D selectedModel3d) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uriFactory.model3d(selectedModel3d, "search")));
    }

    /**
     * Opens the chosen folder's Uri; UriFactory.folder decides its form.
     */
    static void openFolder(AugmentActivity activity, UriFactory uriFactory, Folder selectedFolder) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uriFactory.folder(selectedFolder)));
    }
}
