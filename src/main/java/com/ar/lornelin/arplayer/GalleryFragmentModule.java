/*
 * A fragment-scoped Dagger module that builds the gallery view model for one fragment, based on
 * the kind of URI the fragment was opened with. The constructor stores the URI.
 * provideGalleryViewModel asks AugmentIntentFilter for the URI's type and picks either a
 * network-backed GalleryViewModel or a Realm-backed RealmGalleryViewModel. It then wires that
 * model's selection, message and title streams to navigation, snack messages and the activity
 * title. Screens with no remote header get a fixed placeholder model as their header observable,
 * and an unrecognised URI type throws IllegalArgumentException.
 */
package com.ar.lornelin.arplayer;

import android.net.Uri;
import android.support.v4.app.Fragment;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.model.AbstractDisplayableModel;
import com.ar.lornelin.arplayer.model.Background;
import com.ar.lornelin.arplayer.model.Folder;
import com.ar.lornelin.arplayer.model.Gallery;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.arplayer.model.Thumbnail;
import com.ar.lornelin.arplayer.services.v2.FolderServices;
import com.ar.lornelin.arplayer.services.v2.GalleryServices;
import com.ar.lornelin.arplayer.services.v2.Model3DServices;
import com.ar.lornelin.arplayer.utils.ApplicationNetworkManager;
import com.ar.lornelin.arplayer.utils.NetworkManager;
import com.ar.lornelin.sync.AssetSyncManager;
import com.ar.lornelin.sync.data.RealmDataStore;
import com.ar.lornelin.sync.file.FileManager;
import com.ar.lornelin.ui.AugmentNavigation;
import com.ar.lornelin.ui.activity.AugmentActivity;
import com.ar.lornelin.ui.activity.SnackMessageDisplayer;
import com.ar.lornelin.ui.viewmodel.GalleryViewModel;
import com.ar.lornelin.ui.viewmodel.RealmGalleryViewModel;
import com.ar.lornelin.user.UserManager;
import com.bumptech.glide.RequestManager;

import dagger.Provides;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@dagger.Module
@FragmentScope
public class GalleryFragmentModule {

    private static String TAG = GalleryFragmentModule.class.getSimpleName();

    /**
     * The only per-instance input: its type picks the branch in provideGalleryViewModel, and for
     * folder and gallery URIs its last path segment is used as the uuid.
     */
    private final Uri uri;

    public GalleryFragmentModule(Uri uri) {
        this.uri = uri;
    }

    /**
     * Built from the fragment's context, so each fragment scope gets its own instance; of the
     * branches below, only the Realm folder branch passes it on.
     */
    @FragmentScope
    @Provides
    public NetworkManager provideNetworkManager(Fragment fragment) {
        return new ApplicationNetworkManager(fragment.getContext());
    }

    @FragmentScope
    @Provides
    public GalleryViewModel provideGalleryViewModel(final AugmentActivity activity, final AugmentNavigation augmentNavigation, final SnackMessageDisplayer snackMessageDisplayer, final AugmentIntentFilter intentFilter,
                                                    final RealmDataStore realmDataStore, final GalleryServices galleryServices, final FolderServices folderServices, final Model3DServices model3DServices, final UriFactory uriFactory,
                                                    final UserManager userManager, final FileManager fileManager, final AssetSyncManager assetSyncManager, final RequestManager glideRequestManager, final NetworkManager networkManager) {
        // Each case returns a fully wired model, so subscriptions made here are set up before the
        // fragment receives the model.
        switch (intentFilter.getType(uri)) {
            case AugmentIntentFilter.AUGMENT_INTENT_FILTER_EXPLORE:
            case AugmentIntentFilter.AUGMENT_INTENT_FILTER_SEARCH_CONTENT:
                // Explore and search share one model. Its header is the static placeholder, its
                // pages come from galleryServices, and a separate search fetcher is built from
                // model3DServices.
                GalleryViewModel<Gallery> exploreViewModel = new GalleryViewModel<>(Observable.just(placeholder),
                        new GalleryFragmentModuleLambda5(galleryServices), userManager, glideRequestManager);
                exploreViewModel.setSearchGalleryFetchingFunc(new GalleryFragmentModuleLambda6(model3DServices));
                // Plain selections and search selections are handled by separate subscribers: the
                // first gets the activity and uriFactory, the second the navigation object.
                exploreViewModel.getSelectedItem().subscribe(new GalleryFragmentModuleLambda7(activity, uriFactory));
                exploreViewModel.getSearchSelectedItem().subscribe(new GalleryFragmentModuleLambda8(augmentNavigation));
                return exploreViewModel;


            case AugmentIntentFilter.AUGMENT_INTENT_FILTER_MY_MODELS:
                // My Models lists the folders kept in Realm rather than fetching them, with the
                // placeholder as header.
                RealmGalleryViewModel<Folder> myModelsViewModel = new RealmGalleryViewModel<>(Observable.just(placeholder), realmDataStore.getFolders(), assetSyncManager, userManager, glideRequestManager, fileManager);
                myModelsViewModel.getSelectedItem().subscribe(new GalleryFragmentModuleLambda9(activity, uriFactory));
                // Info messages from the model are shown through the activity's message displayer,
                // resolved at the time each message arrives.
                myModelsViewModel.getMessageDisplayer().subscribe(message -> activity.messageDisplayer.get().showInfo(message));
                // The title comes from a fixed string resource here, whereas the remote gallery
                // and folder cases take it from the model's title stream.
                activity.setCustomTitle(activity.getString(R.string.title_my_models));
                return myModelsViewModel;

            case AugmentIntentFilter.AUGMENT_INTENT_FILTER_FOLDER_UUID:
                // The uuid is the URI's last path segment; for example, a URI ending in "abc"
                // looks up folder "abc".
                final String folderUuid = uri.getLastPathSegment();
                final GalleryViewModel<Model3D> folderContentViewModel;
                // A folder already stored in Realm is shown from local data, and any other folder
                // is fetched through folderServices.
                if (realmDataStore.folderExist(folderUuid)) {
                    final Folder folder = realmDataStore.getFolder(folderUuid);
                    // Both subscribing and observing stay on the main thread for the Realm-backed
                    // load. The accessibility flag is false when getFolder returns null, even
                    // though folderExist passed just before.
                    folderContentViewModel = new RealmGalleryViewModel<>(realmDataStore.loadFolder(folderUuid).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()),
                            realmDataStore.getFolderModel3ds(folderUuid),
                            assetSyncManager, userManager, glideRequestManager, fileManager, networkManager, folder != null && folder.isAccessible());
                } else {
                    // The remote path fetches the header on a new thread and delivers it to the
                    // main thread. Pages come from the (offset, limit) function, which queries the
                    // same folder uuid per page.
                    folderContentViewModel = new GalleryViewModel<>(folderServices.get(folderUuid).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()),
                            (offset, limit) -> folderServices.getModel3Ds(folderUuid, offset, limit).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()), userManager, glideRequestManager);
                }
                folderContentViewModel.getMessageDisplayer().subscribe(message -> activity.messageDisplayer.get().showInfo(message));
                // The string passed with the selected model tells the AR screen where the
                // selection came from; each branch passes its own value.
                folderContentViewModel.getSelectedItem().subscribe(selectedModel3d -> augmentNavigation.goToArActivity(selectedModel3d, "folder"));
                // Giving printStackTrace as the error handler keeps a failed title fetch from
                // reaching RxJava's unhandled-error path; the title simply stays unchanged.
                folderContentViewModel.getTitle().subscribe(activity::setCustomTitle, Throwable::printStackTrace);
                return folderContentViewModel;

            case AugmentIntentFilter.AUGMENT_INTENT_FILTER_BACKGROUNDS:
                // Backgrounds subscribe to messages but not to selection, so tapping an item
                // triggers nothing from this module.
                final RealmGalleryViewModel<Background> backgroundViewModel = new RealmGalleryViewModel<>(Observable.just(placeholder), realmDataStore.getStaticBackgroundList(),
                        assetSyncManager, userManager, glideRequestManager, fileManager);
                backgroundViewModel.getMessageDisplayer().subscribe(message -> activity.messageDisplayer.get().showInfo(message));
                activity.setCustomTitle(activity.getString(R.string.title_backgrounds));
                return backgroundViewModel;

            case AugmentIntentFilter.AUGMENT_INTENT_FILTER_HISTORY:
                // History subscribes to selection but not to the message stream, unlike bookmarks.
                final RealmGalleryViewModel<Model3D> historyViewModel = new RealmGalleryViewModel<>(Observable.just(placeholder), realmDataStore.getHistory(), assetSyncManager, userManager, glideRequestManager, fileManager);
                historyViewModel.getSelectedItem().subscribe(selectedModel3d -> augmentNavigation.goToArActivity(selectedModel3d, "history"));
                activity.setCustomTitle(activity.getString(R.string.title_history));
                return historyViewModel;

            case AugmentIntentFilter.AUGMENT_INTENT_FILTER_BOOKMARKS:
                final RealmGalleryViewModel<Model3D> bookmarkViewModel = new RealmGalleryViewModel<>(Observable.just(placeholder), realmDataStore.getBookmarks(), assetSyncManager, userManager, glideRequestManager, fileManager);
                bookmarkViewModel.getSelectedItem().subscribe(selectedModel3d -> augmentNavigation.goToArActivity(selectedModel3d, "favorite"));
                bookmarkViewModel.getMessageDisplayer().subscribe(message -> activity.messageDisplayer.get().showInfo(message));
                activity.setCustomTitle(activity.getString(R.string.title_favorites));
                return bookmarkViewModel;

            case AugmentIntentFilter.AUGMENT_INTENT_FILTER_GALLERY_UUID:
                // Galleries are always loaded remotely, with no Realm check, using the last path
                // segment as the gallery uuid.
                final String galleryUuid = uri.getLastPathSegment();
                final GalleryViewModel<Model3D> galleryViewModel = new GalleryViewModel<>(galleryServices.get(galleryUuid).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()),
                        (offset, limit) -> galleryServices.getModel3Ds(galleryUuid, offset, limit).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()), userManager, glideRequestManager);
                galleryViewModel.getSelectedItem().subscribe(selectedModel3d -> augmentNavigation.goToArActivity(selectedModel3d, "gallery"));
                galleryViewModel.getTitle().subscribe(activity::setCustomTitle, Throwable::printStackTrace);
                return galleryViewModel;

            // Any type not handled above fails fast, and the message names the full URI.
            default:
                throw new IllegalArgumentException("Cannot open uri " + uri.toString());
        }
    }

    /**
     * Declared after the method but still initialised before the constructor body runs, so it is
     * set by the time provideGalleryViewModel reads it. It stands in as the header for screens
     * that have no fetched header: the name "Augment", no thumbnails, an empty thumbnail URL and
     * no uuid.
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
}
