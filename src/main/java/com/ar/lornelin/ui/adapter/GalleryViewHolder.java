/*
 * Holds the views of one gallery row and the subscription from its last bind. ButterKnife fills
 * the item, thumbnail and title fields, and the row view must contain those views. The progress
 * bar is looked up with findViewById, so it is null when the layout has no view with that id.
 */
package com.ar.lornelin.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ar.lornelin.R;
import com.ar.lornelin.ui.widget.AspectRatioImageView;

import rx.Subscription;

/**
 * Base GalleryViewHolder that holds views for bind items.
 * Views are declared with butterknife.
 */
public class GalleryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item)
    protected View item;
    @BindView(R.id.thumbnail_image_view)
    protected AspectRatioImageView thumbnailImageView;
    @BindView(R.id.item_title)
    protected TextView itemTitleView;
    protected View progressBar;
    /**
     * Set by GalleryAdapterBinder when it subscribes to asset status; unbindViewHolder()
     * unsubscribes it.
     */
    private Subscription subscription;

    public GalleryViewHolder(View view, View.OnClickListener onClickListener) {
        super(view);
        ButterKnife.bind(this, view);
        view.setOnClickListener(onClickListener);
        progressBar = view.findViewById(R.id.progress_bar);
    }

    public View getItem() {
        return item;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public TextView getItemTitleView() {
        return itemTitleView;
    }

    public AspectRatioImageView getThumbnailImageView() {
        return thumbnailImageView;
    }

    public View getProgressBar() {
        return progressBar;
    }
}
