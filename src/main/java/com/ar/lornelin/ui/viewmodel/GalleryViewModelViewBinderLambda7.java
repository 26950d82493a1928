/*
 * Adapts an RxJava Action1 callback so each emitted value is cast to a Collection and handed to
 * the gallery view binder's onSearchItemsCollected.
 */
package com.ar.lornelin.ui.viewmodel;

import java.util.Collection;

import rx.functions.Action1;

final class GalleryViewModelViewBinderLambda7 implements Action1 {

    private final GalleryViewModel.ViewBinder viewBinder;

    GalleryViewModelViewBinderLambda7(GalleryViewModel.ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    @Override
    public void call(Object obj) {
        this.viewBinder.onSearchItemsCollected((Collection) obj);
    }
}
