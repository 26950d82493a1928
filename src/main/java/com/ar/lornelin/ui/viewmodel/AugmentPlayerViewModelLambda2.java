/*
 * Action1 that passes each received Pair to _lambda$subscribeInternal$8 on the captured
 * AugmentPlayerViewModel.
 */
package com.ar.lornelin.ui.viewmodel;

import android.util.Pair;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final class AugmentPlayerViewModelLambda2 implements Action1 {
    private final AugmentPlayerViewModel model;

    private AugmentPlayerViewModelLambda2(AugmentPlayerViewModel model) {
        this.model = model;
    }

    public static Action1 lambdaFactory$(AugmentPlayerViewModel model) {
        return new AugmentPlayerViewModelLambda2(model);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object x) {
        // Pair is used as a raw type, so this cast checks only the outer Pair and not its element
        // types.
        this.model._lambda$subscribeInternal$8((Pair) x);
    }
}
