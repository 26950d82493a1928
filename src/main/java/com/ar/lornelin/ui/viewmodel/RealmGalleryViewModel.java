/*
 * Gallery view model whose child items come straight from a Realm collection. The screen title
 * follows the main item's name. Each bind builds a RealmGalleryAdapter over that collection and
 * wraps it in a ViewBinder. The ViewBinder attaches the adapter and binds the optional sync and
 * network managers, then undoes both on unbind. It also turns item clicks into selections and
 * swipe-to-refresh gestures into a user synchronization. When the gallery is marked inaccessible
 * and the network manager reports offline, clicks show a message instead of selecting.
 */
package com.ar.lornelin.ui.viewmodel;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.ar.lornelin.arplayer.model.AbstractDisplayableModel;
import com.ar.lornelin.arplayer.utils.NetworkManager;
import com.ar.lornelin.arplayer.utils.Preconditions;
import com.ar.lornelin.sync.AssetSyncManager;
import com.ar.lornelin.sync.file.FileManager;
import com.ar.lornelin.ui.adapter.RealmGalleryAdapter;
import com.ar.lornelin.ui.view.GalleryView;
import com.ar.lornelin.user.UserManager;
import com.ar.lornelin.utils.RxViewBinder;
import com.bumptech.glide.RequestManager;

import io.realm.OrderedRealmCollection;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class RealmGalleryViewModel<ChildItemType extends AbstractDisplayableModel> extends GalleryViewModel<ChildItemType> {
    private static final String TAG = RealmGalleryViewModel.class.getSimpleName();
    private final AssetSyncManager assetSyncManager;
    private final UserManager userManager;
    private final OrderedRealmCollection<ChildItemType> childItemTypeOrderedRealmCollection;
    private FileManager fileManager;
    private final NetworkManager networkManager;

    /**
     * Overwritten by every constructor; when false, item clicks are refused while the network
     * manager reports offline.
     */
    private boolean isGalleryAccessible = true;

    /**
     * Passes a null NetworkManager, which makes the binder skip network binding and treat the
     * device as online.
     */
    public RealmGalleryViewModel(Observable<? extends AbstractDisplayableModel> mainItemObservable, OrderedRealmCollection<ChildItemType> childItemTypeOrderedRealmCollection, AssetSyncManager assetSyncManager, UserManager userManager, RequestManager glideRequestManager, FileManager fileManager) {
        this(mainItemObservable, childItemTypeOrderedRealmCollection, assetSyncManager, userManager, glideRequestManager, fileManager, null);
    }

    /**
     * Defaults the gallery to accessible, so clicks are never blocked.
     */
    public RealmGalleryViewModel(Observable<? extends AbstractDisplayableModel> mainItemObservable, OrderedRealmCollection<ChildItemType> childItemTypeOrderedRealmCollection, AssetSyncManager assetSyncManager, UserManager userManager, RequestManager glideRequestManager, FileManager fileManager, NetworkManager networkManager) {
        this(mainItemObservable, childItemTypeOrderedRealmCollection, assetSyncManager, userManager, glideRequestManager, fileManager, networkManager, true);
    }

    public RealmGalleryViewModel(Observable<? extends AbstractDisplayableModel> mainItemObservable,
                                    OrderedRealmCollection<ChildItemType> childItemTypeOrderedRealmCollection,
                                    AssetSyncManager assetSyncManager,
                                    UserManager userManager,
                                    RequestManager glideRequestManager,
                                    FileManager fileManager,
                                    NetworkManager networkManager,
                                    boolean isGalleryAccessible) {
        // Items come from the Realm collection, so no paged fetching is needed
        super(mainItemObservable, (offset, limit) -> Observable.never(), userManager, glideRequestManager);
        this.assetSyncManager = assetSyncManager;
        this.userManager = userManager;
        this.childItemTypeOrderedRealmCollection = childItemTypeOrderedRealmCollection;
        this.fileManager = fileManager;
        this.isGalleryAccessible = isGalleryAccessible;
        this.networkManager = networkManager;
    }


    @Override
    protected void subscribeInternal(CompositeSubscription compositeSubscription) {
        // The main item's name feeds titleSubject; adding the subscription to the composite ties
        // its lifetime to the composite's unsubscription.
        compositeSubscription.add(this.mainItemObservable
                .map(AbstractDisplayableModel::getName)
                .subscribe(this.titleSubject)
        );
    }

    @Override
    public RxViewBinder<GalleryViewModel<ChildItemType>, GalleryView> bind(GalleryView view) {
        // A fresh adapter is built on every bind over the same Realm collection, and it receives
        // the accessibility flag and optional managers.
        RealmGalleryAdapter<ChildItemType> galleryAdapter = new RealmGalleryAdapter<>(childItemTypeOrderedRealmCollection, assetSyncManager, userManager, glideRequestManager, fileManager, networkManager, isGalleryAccessible);
        return new ViewBinder(view, galleryAdapter);
    }

    public class ViewBinder extends RxViewBinder<GalleryViewModel<ChildItemType>, GalleryView> implements SwipeRefreshLayout.OnRefreshListener {
        private final RealmGalleryAdapter<ChildItemType> realmGalleryAdapter;

        protected ViewBinder(GalleryView view, RealmGalleryAdapter<ChildItemType> realmGalleryAdapter) {
            super(RealmGalleryViewModel.this, view);
            view.setOnRefreshListener(this);
            Preconditions.checkNotNull(view, "View cannot be null.");
            this.realmGalleryAdapter = realmGalleryAdapter;
        }

        @Override
        protected void bindInternal(CompositeSubscription compositeSubscription) {
            // Routes each adapter item click to listAdapterOnClick.
            realmGalleryAdapter.setOnClickListener(
                    this::listAdapterOnClick
            );
        }

        @Override
        public void bind() {
            // The base binding runs first, then the adapter is attached; each manager is bound
            // only if it was supplied.
            super.bind();
            this.view.setAdapter(realmGalleryAdapter);
            if (assetSyncManager != null) {
                assetSyncManager.bind();
            }
            if (networkManager != null) {
                networkManager.bind();
            }
        }

        @Override
        public void unbind() {
            // Mirrors bind: detaches the adapter, unbinds any supplied managers, and finally
            // unsubscribes the adapter itself.
            super.unbind();
            this.view.unbindAdapter();
            if (assetSyncManager != null) {
                assetSyncManager.unbind();
            }
            if (networkManager != null) {
                networkManager.unbind();
            }
            realmGalleryAdapter.unsubscribe();
        }

        final void listAdapterOnClick(View view) {
            // Without a network manager the device counts as online, so clicks are never blocked.
            // Example: offline with isGalleryAccessible false shows the message; offline with it
            // true still selects the item.
            boolean isOnline = true;
            if (networkManager != null) {
                isOnline = networkManager.isOnline();
            }
            if (!isOnline && !isGalleryAccessible) {
                messageDisplayerSubject.onNext("Model not accessible!");
            }else {
                // The clicked child view is mapped to its adapter position, which picks the item
                // passed to select.
                int itemPosition = this.view.getRecyclerView().getChildAdapterPosition(view);
                ChildItemType item = realmGalleryAdapter.getItem(itemPosition);
                select(item);
            }
        }

        @Override
        public void onRefresh() {
            userManager.startSynchronization();
            this.view.setRefreshing(false);
        }
    }
}
