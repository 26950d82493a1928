/*
 * Action1 that forwards each received Uri to loadUriContent on the captured
 * AugmentPlayerViewModel.
 */
package com.ar.lornelin.ui.viewmodel;

import android.net.Uri;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final class AugmentPlayerViewModelLambda4 implements Action1 {
    private final AugmentPlayerViewModel model;

    private AugmentPlayerViewModelLambda4(AugmentPlayerViewModel model) {
        this.model = model;
    }

    public static Action1 lambdaFactory$(AugmentPlayerViewModel model) {
        return new AugmentPlayerViewModelLambda4(model);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object x) {
        // Casting null succeeds, so a null element reaches loadUriContent unchanged, while a
        // non-Uri element throws ClassCastException.
        this.model.loadUriContent((Uri) x);
    }
}
