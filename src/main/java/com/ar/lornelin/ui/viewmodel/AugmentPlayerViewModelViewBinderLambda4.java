/*
 * Action1 that forwards each received Uri to openUri on the captured
 * AugmentPlayerViewModel.ViewBinder.
 */
package com.ar.lornelin.ui.viewmodel;

import android.net.Uri;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final class AugmentPlayerViewModelViewBinderLambda4 implements Action1 {
    private final AugmentPlayerViewModel.ViewBinder binder;

    private AugmentPlayerViewModelViewBinderLambda4(AugmentPlayerViewModel.ViewBinder binder) {
        this.binder = binder;
    }

    public static Action1 lambdaFactory$(AugmentPlayerViewModel.ViewBinder binder) {
        return new AugmentPlayerViewModelViewBinderLambda4(binder);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object x) {
        // A Uri or a subclass passes the cast; other types throw ClassCastException before openUri
        // runs.
        this.binder.openUri((Uri) x);
    }
}
