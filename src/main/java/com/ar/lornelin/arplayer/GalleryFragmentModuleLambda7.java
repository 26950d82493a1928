/*
 * Action that opens a chosen gallery through a view intent.
 */
package com.ar.lornelin.arplayer;

import android.content.Intent;

import com.ar.lornelin.arplayer.model.Gallery;
import com.ar.lornelin.ui.activity.AugmentActivity;

import rx.functions.Action1;

final class GalleryFragmentModuleLambda7 implements Action1 {

    private final AugmentActivity activity;
    private final UriFactory uriFactory;

    GalleryFragmentModuleLambda7(AugmentActivity activity, UriFactory uriFactory) {
        this.activity = activity;
        this.uriFactory = uriFactory;
    }

    @Override
    public void call(Object selectedGallery) {
        // The gallery's URI from UriFactory becomes an ACTION_VIEW intent, which the activity
        // starts.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uriFactory.gallery((Gallery) selectedGallery)));
    }
}
