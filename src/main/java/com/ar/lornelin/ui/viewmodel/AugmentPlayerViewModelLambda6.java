/*
 * Action1 that forwards each received Content to loadDeeplinkContent on the captured
 * AugmentPlayerViewModel.
 */
package com.ar.lornelin.ui.viewmodel;

import com.ar.lornelin.deeplink.Content;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final class AugmentPlayerViewModelLambda6 implements Action1 {
    private final AugmentPlayerViewModel model;

    private AugmentPlayerViewModelLambda6(AugmentPlayerViewModel model) {
        this.model = model;
    }

    /**
     * A new wrapper is created per call, so two calls with the same model give distinct objects
     * that behave the same.
     */
    public static Action1 lambdaFactory$(AugmentPlayerViewModel model) {
        return new AugmentPlayerViewModelLambda6(model);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object x) {
        this.model.loadDeeplinkContent((Content) x);
    }
}
