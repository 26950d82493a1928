/*
 * Adapts an RxJava Action1 callback so each emitted value is cast to a Collection and handed to
 * the gallery view binder's onItemsCollected.
 */
package com.ar.lornelin.ui.viewmodel;

import java.util.Collection;

import rx.functions.Action1;

final class GalleryViewModelViewBinderLambda5 implements Action1 {

    private final GalleryViewModel.ViewBinder viewBinder;

    GalleryViewModelViewBinderLambda5(GalleryViewModel.ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    @Override
    public void call(Object obj) {
        this.viewBinder.onItemsCollected((Collection) obj);
    }
}
