/*
 * RecyclerView adapter over a Realm collection that reuses GalleryAdapterBinder for layouts, view
 * types and binding. It also passes the asset sync and network managers, so rows keep tracking
 * sync status and connectivity. The subscription from each bind is kept in one composite:
 * recycling a row releases that row's subscription, and unsubscribe() releases whatever is still
 * open.
 */
package com.ar.lornelin.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.ar.lornelin.arplayer.model.AbstractDisplayableModel;
import com.ar.lornelin.arplayer.utils.NetworkManager;
import com.ar.lornelin.sync.AssetSyncManager;
import com.ar.lornelin.sync.file.FileManager;
import com.ar.lornelin.user.UserManager;
import com.bumptech.glide.RequestManager;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import rx.subscriptions.CompositeSubscription;

public class RealmGalleryAdapter<ItemType extends AbstractDisplayableModel> extends RealmRecyclerViewAdapter<ItemType, GalleryViewHolder> {

    private final AssetSyncManager assetSyncManager;
    private final NetworkManager networkManager;
    private final GalleryAdapterBinder<ItemType> binder;
    CompositeSubscription compositeSubscription = new CompositeSubscription();

    public RealmGalleryAdapter(OrderedRealmCollection<ItemType> itemList,
                               AssetSyncManager assetSyncManager,
                               UserManager userManager,
                               RequestManager requestManager,
                               FileManager fileManager,
                               NetworkManager networkManager,
                               boolean isAccessible) {
        // The true flag turns on the base adapter's auto-update, so rows refresh when the Realm
        // results change.
        super(itemList, true);
        this.assetSyncManager = assetSyncManager;
        this.networkManager = networkManager;
        binder = new GalleryAdapterBinder<>(
                userManager, requestManager, fileManager, isAccessible);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        binder.setOnClickListener(onClickListener);
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return binder.createViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        final ItemType data = getItem(position);
        compositeSubscription.add(binder.bindViewHolder(holder, data, assetSyncManager, networkManager));
    }

    @Override
    public int getItemViewType(final int position) {
        final ItemType item = getItem(position);
        return binder.getItemViewType(item);
    }

    @Override
    public void onViewRecycled(GalleryViewHolder holder) {
        super.onViewRecycled(holder);
        binder.unbindViewHolder(holder);
        // The holder's subscription is first unsubscribed by the binder, then dropped from the
        // composite so the set does not keep growing with recycled rows.
        compositeSubscription.remove(holder.getSubscription());
    }

    public void unsubscribe() {
        // clear() unsubscribes every held subscription and empties the set, but leaves the
        // composite usable for later binds.
        compositeSubscription.clear();
    }
}
