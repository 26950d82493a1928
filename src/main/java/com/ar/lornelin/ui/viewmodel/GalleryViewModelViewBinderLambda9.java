/*
 * Adapts an RxJava Action1 callback that casts each emitted value to Void, which can only hold
 * null, and forwards it to _lambda$bindInternal$2.
 */
package com.ar.lornelin.ui.viewmodel;

import rx.functions.Action1;

final class GalleryViewModelViewBinderLambda9 implements Action1 {

    private final GalleryViewModel.ViewBinder viewBinder;

    GalleryViewModelViewBinderLambda9(GalleryViewModel.ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    @Override
    public void call(Object obj) {
        this.viewBinder._lambda$bindInternal$2((Void) obj);
    }
}
