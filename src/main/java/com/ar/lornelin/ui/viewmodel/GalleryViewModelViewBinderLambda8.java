/*
 * Adapts an RxJava Action1 callback that casts each emitted value to Throwable and forwards it to
 * the gallery view binder's showError.
 */
package com.ar.lornelin.ui.viewmodel;

import rx.functions.Action1;

final class GalleryViewModelViewBinderLambda8 implements Action1 {

    private final GalleryViewModel.ViewBinder viewBinder;

    GalleryViewModelViewBinderLambda8(GalleryViewModel.ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    @Override
    public void call(Object obj) {
        this.viewBinder.showError((Throwable) obj);
    }
}
