/*
 * Plain in-memory RecyclerView adapter for gallery items that keeps its own list and hands view
 * creation, view types and binding to a GalleryAdapterBinder. The binder gets no file manager,
 * asset sync manager or network manager, so rows show only a name, an icon and a thumbnail and
 * never subscribe to status updates.
 */
package com.ar.lornelin.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ar.lornelin.arplayer.model.AbstractDisplayableModel;
import com.ar.lornelin.user.UserManager;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GalleryAdapter<ItemType extends AbstractDisplayableModel> extends RecyclerView.Adapter<GalleryViewHolder> {

    private final List<ItemType> itemList = new ArrayList<>();
    private final GalleryAdapterBinder<ItemType> binder;

    public GalleryAdapter(Collection<ItemType> itemList, UserManager userManager, RequestManager requestManager) {
        binder = new GalleryAdapterBinder<>(userManager, requestManager);
        this.itemList.addAll(itemList);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        binder.setOnClickListener(onClickListener);
    }

    public ItemType getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return binder.createViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        final ItemType data = itemList.get(position);
        // The two-argument bind passes no managers, so no stream is opened and the returned
        // subscription is null and can be dropped.
        binder.bindViewHolder(holder, data);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void set(Collection<ItemType> itemList) {
        this.itemList.clear();
        this.itemList.addAll(itemList);
        notifyDataSetChanged();
    }

    public void addAll(Collection<ItemType> itemList) {
        int size = this.itemList.size();
        this.itemList.addAll(itemList);
        // The new rows start at the old size: with 5 rows present and 3 added, rows 5 to 7 are
        // reported as inserted.
        notifyItemRangeInserted(size, itemList.size());
    }

    public void clear() {
        int size = itemList.size();
        itemList.clear();
        // The size is read before clearing so that the removed range covers every former row.
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public int getItemViewType(final int position) {
        ItemType item = getItem(position);
        return binder.getItemViewType(item);
    }

    public boolean isEmpty() {
        return itemList.isEmpty();
    }
}
