/*
 * Shared binding logic for gallery rows, used by both the list-backed and the Realm-backed
 * adapters. getItemViewType() gives each item a view type, createViewHolder() picks a layout for
 * that type, and bindViewHolder() fills in the title, the status icon or progress, and the
 * thumbnail. When an asset sync manager and a network manager are given, binding also subscribes
 * to their streams so that the title and row opacity keep updating on the main thread.
 * unbindViewHolder() releases the subscription stored on the holder.
 */
package com.ar.lornelin.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.model.AbstractDisplayableModel;
import com.ar.lornelin.arplayer.model.Folder;
import com.ar.lornelin.arplayer.model.Gallery;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.arplayer.model.Thumbnail;
import com.ar.lornelin.arplayer.utils.NetworkManager;
import com.ar.lornelin.sync.AssetSyncManager;
import com.ar.lornelin.sync.file.FileManager;
import com.ar.lornelin.user.UserManager;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Bind an item to a GalleryViewHolder.
 * It takes care of setting the name, icon and thumbnail according to the item type and status.
 */
public class GalleryAdapterBinder<ItemType extends AbstractDisplayableModel> {

    private static final String TAG = GalleryAdapterBinder.class.getSimpleName();

    /**
     * Three spaces put in front of a title; the first of them is covered on screen by the icon
     * span in getStringWithIcon().
     */
    private static final CharSequence DRAWABLE_PLACEHOLDER = "   ";
    private final RequestManager requestManager;
    /**
     * When false, asset status is not observed and rows dim while the network is down.
     */
    private final boolean isAccessible;
    private final UserManager userManager;
    private View.OnClickListener onClickListener;
    private FileManager fileManager;

    /**
     * Leaves the file manager null, so model rows get no status icon, and treats items as
     * accessible.
     */
    public GalleryAdapterBinder(UserManager userManager, RequestManager requestManager) {
        this(userManager, requestManager, null);
    }

    public GalleryAdapterBinder(UserManager userManager, RequestManager requestManager,
            FileManager fileManager, boolean isAccessible) {
        this.userManager = userManager;
        this.requestManager = requestManager;
        this.fileManager = fileManager;
        this.isAccessible = isAccessible;
    }

    public GalleryAdapterBinder(UserManager userManager, RequestManager requestManager,
            FileManager fileManager) {
        this(userManager, requestManager, fileManager, true);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public GalleryViewHolder createViewHolder(ViewGroup parent, int viewType) {

        int layoutRes = getLayoutResIdForViewType(viewType);
        View v = LayoutInflater.from(parent.getContext())
                .inflate(layoutRes,parent, false);

        return new GalleryViewHolder(v, onClickListener);
    }

    /**
     * Types 2 and 3 (folders) share one layout; type 0, returned for unknown items, falls to the
     * gallery layout like type 1.
     */
    private static int getLayoutResIdForViewType(int viewType) {

        int layoutRes;
        switch (viewType) {
            case 2:
            case 3:
                layoutRes = R.layout.folder_item;
                break;
            case 4:
                layoutRes = R.layout.model_item;
                break;
            case 1:
            default:
                layoutRes = R.layout.gallery_item;
                break;
        }

        return layoutRes;
    }

    public Subscription bindViewHolder(GalleryViewHolder holder, ItemType data) {
        return bindViewHolder(holder, data, null, null);
    }

    public Subscription bindViewHolder(GalleryViewHolder holder, ItemType data,
            AssetSyncManager assetSyncManager, NetworkManager networkManager) {
        // Collects every stream this bind opens so that one unsubscribe releases them together.
        CompositeSubscription subscription = new CompositeSubscription();

        // asset sync behavior
        if (assetSyncManager != null && isAccessible) {
            subscription.add(assetSyncManager
                    .getAssetStatusObservable(data.getUuid())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(assetStatus ->
                                    formatAndSetTitle(holder, data, holder.itemView.getContext(), assetStatus),
                            throwable ->
                                    formatAndSetTitle(holder, data, holder.itemView.getContext(),
                                            new AssetSyncManager.StatusMessage("NONE", 0)))
            );

            // The holder keeps this composite so that unbindViewHolder() can unsubscribe it when
            // the row is recycled.
            holder.setSubscription(subscription);
        }

        // network change behavior
        if (networkManager!= null) {
            // Rows dim to 40 percent opacity only when offline and not accessible; every other
            // combination restores full opacity.
            subscription.add(networkManager.getNetworkConnectedStatus()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isConnected -> holder.getItem().setAlpha((!isConnected && !isAccessible) ? 0.4F : 1.0F)));
        }

        // Sets the title right away from the cached status, or from NONE at 0 percent when there
        // is no sync manager, so the row is filled before any stream emits.
        formatAndSetTitle(holder, data, holder.itemView.getContext(),
                assetSyncManager == null
                        ? new AssetSyncManager.StatusMessage("NONE", 0)
                        : assetSyncManager.getCachedAssetStatus(data.getUuid()));
        setThumbnail(holder, data);

        // make sure that click listener is set (may be done too for RealmGalleryAdapter)
        holder.itemView.setOnClickListener(onClickListener);

        // Null when neither manager was given, as with the two-argument overload.
        return subscription.hasSubscriptions() ? subscription : null;
    }

    public void unbindViewHolder(GalleryViewHolder holder) {
        if (holder.getSubscription() != null) {
            holder.getSubscription().unsubscribe();
        }
    }

    /**
     * The checks run in order and the first match wins. A folder gets 2 when the logged-in user
     * owns it and 3 otherwise, including when no user is logged in.
     */
    public int getItemViewType(ItemType item) {
        int viewType;

        if (item instanceof Folder) {
            Folder folder = (Folder) item;
            // folders owned by the current user get their own view type
            viewType = ((userManager.getUser() != null) && userManager.getUser().getUuid().equals(folder.getOwnerUuid()))
                    ? 2 : 3;
        } else if (item instanceof Model3D) {
            viewType = 4;
        } else if (item instanceof Gallery) {
            viewType = 1;
        } else {
            Log.w(getClass().getSimpleName(), "Your item has no viewType associated");
            viewType = 0;
        }
        return viewType;
    }

    /**
     * Uses the small thumbnail's URL when there is one, otherwise the item's own thumbnail URL;
     * Glide caches the image on disk and shows a grey file icon on error.
     */
    private void setThumbnail(GalleryViewHolder holder, ItemType data) {
        final String thumbnailUrl;
        final Thumbnail thumbnail = data.getSmallThumbnail();
        if (thumbnail != null) {
            float originalWidth = thumbnail.getWidth();
            float originalHeight = thumbnail.getHeight();
            // only set aspectRatio to image if its size is known; squared items get a ratio of 1
            if (originalWidth != 0 && originalHeight != 0) {
                float newRatio = 1;
                final int itemViewType = holder.getItemViewType();
                final boolean isSquare = itemViewType != 4 && itemViewType != 5;
                if (!isSquare)
                    newRatio =  originalHeight / originalWidth;
                holder.getThumbnailImageView().setAspectRatio(newRatio);
            }
            thumbnailUrl = thumbnail.getUrl();
        } else {
            thumbnailUrl = data.getThumbnailUrl();
        }

        requestManager.load(thumbnailUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_new_file_icon_grey_50dp)
                .into(holder.getThumbnailImageView());

    }

    /**
     * Folder rows (types 2 and 3) show the sync percentage, truncated to an int, in their progress
     * bar and put an icon before the name. Model rows with a file manager get a status icon at the
     * end of the title.
     */
    private void formatAndSetTitle(GalleryViewHolder holder, ItemType data, Context context,
            AssetSyncManager.StatusMessage assetStatus) {
        CharSequence itemTitle;
        switch (getItemViewType(data)) {
            case 2:
                ((ProgressBar) holder.progressBar).setProgress((int) assetStatus.percentage);
                itemTitle = getStringWithIcon(data.getName(), R.drawable.ic_atome_logo_white_24dp, context);
                break;
            case 3:
                ((ProgressBar) holder.progressBar).setProgress((int) assetStatus.percentage);
                itemTitle = getStringWithIcon(data.getName(), R.drawable.ic_google_logo_white_24dp, context);
                break;
            // There is no break here, so this case falls through to default and the title is the
            // plain name.
            case 4:
                if (fileManager != null) {
                    int fileStatusDrawable = getFileStatusDrawable(assetStatus.status);
                    // The progress bar is visible only when no status icon applies, which is the
                    // IN PROGRESS case.
                    holder.getProgressBar().setVisibility(fileStatusDrawable == 0 ? View.VISIBLE : View.GONE);
                    holder.getItemTitleView().setCompoundDrawablesWithIntrinsicBounds(0, 0, fileStatusDrawable, 0);

                }
            default:
                itemTitle = data.getName();
                break;
        }
        holder.getItemTitleView().setText(itemTitle);
    }

    /**
     * Maps a status string to an end-of-title icon. IN PROGRESS returns 0, meaning no icon, and an
     * unknown status gets the download icon, the same as NONE. A null status throws
     * NullPointerException in the string switch.
     */
    private int getFileStatusDrawable(String assetStatus) {
        int drawable = 0;
        switch (assetStatus) {
            case "UP TO DATE":
                drawable = R.drawable.ic_done_success_24dp;
                break;
            case "IN PROGRESS":
                break;
            case "ERROR":
                drawable = R.drawable.ic_do_not_disturb_on_red_24dp;
                break;
            case "NONE":
            default:
                drawable = R.drawable.ic_file_download_orange_24dp;
                break;
        }
        return drawable;
    }

    /**
     * If the drawable loads, it is drawn over the first placeholder character at half its
     * intrinsic size; for example, a 96 by 96 pixel icon is drawn at 48 by 48.
     */
    private CharSequence getStringWithIcon(String title, int iconResId, Context context) {
        SpannableString formattedTitle = new SpannableString(DRAWABLE_PLACEHOLDER + title);

        Drawable d;
        // The theme-aware getDrawable overload exists only from Lollipop on; older versions use
        // the deprecated one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            d = context.getResources()
                    .getDrawable(iconResId, context.getTheme());
        } else {
            d = context.getResources()
                    .getDrawable(iconResId);
        }

        if (d != null) {
            //set size of icon to half of its original size.
            d.setBounds(0, 0, d.getIntrinsicWidth() / 2, d.getIntrinsicHeight() / 2);
            final ImageSpan span = new ImageSpan(d, DynamicDrawableSpan.ALIGN_BASELINE);
            formattedTitle.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return formattedTitle;
    }
}
