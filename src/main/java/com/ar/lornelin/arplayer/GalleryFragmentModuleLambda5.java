/*
 * Two-argument function that requests a page of galleries by offset and limit.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.arplayer.services.v2.GalleryServices;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

final class GalleryFragmentModuleLambda5 implements Func2 {

    private final GalleryServices galleryServices;

    GalleryFragmentModuleLambda5(GalleryServices galleryServices) {
        this.galleryServices = galleryServices;
    }

    @Override
    public Object call(Object offset, Object limit) {
        // The raw arguments are cast to Integer, so other types throw ClassCastException; the
        // request runs on a new thread and results arrive on the Android main thread.
        return galleryServices.index((Integer) offset, (Integer) limit)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
