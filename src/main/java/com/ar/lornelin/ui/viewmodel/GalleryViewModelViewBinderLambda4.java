/*
 * Adapts an RxJava Action1 callback for the gallery view binder, casting each emitted value to
 * Throwable and passing it to logError.
 */
package com.ar.lornelin.ui.viewmodel;

import rx.functions.Action1;

final class GalleryViewModelViewBinderLambda4 implements Action1 {

    private final GalleryViewModel.ViewBinder viewBinder;

    GalleryViewModelViewBinderLambda4(GalleryViewModel.ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    @Override
    public void call(Object obj) {
        this.viewBinder.logError((Throwable) obj);
    }
}
