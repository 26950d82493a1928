/*
 * Action1 that forwards each received Throwable to onError on the captured AugmentPlayerViewModel.
 */
package com.ar.lornelin.ui.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final class AugmentPlayerViewModelViewBinderLambda9 implements Action1 {
    private final AugmentPlayerViewModel model;

    private AugmentPlayerViewModelViewBinderLambda9(AugmentPlayerViewModel model) {
        this.model = model;
    }

    /**
     * Each call returns a new object that holds only the given model reference.
     */
    public static Action1 lambdaFactory$(AugmentPlayerViewModel model) {
        return new AugmentPlayerViewModelViewBinderLambda9(model);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object x) {
        this.model.onError((Throwable) x);
    }
}
