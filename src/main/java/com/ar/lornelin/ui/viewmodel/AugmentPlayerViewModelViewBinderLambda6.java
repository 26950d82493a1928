/*
 * Action1 that passes each received Integer to _lambda$bindInternal$2 on the captured
 * AugmentPlayerViewModel.ViewBinder.
 */
package com.ar.lornelin.ui.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final class AugmentPlayerViewModelViewBinderLambda6 implements Action1 {
    private final AugmentPlayerViewModel.ViewBinder binder;

    private AugmentPlayerViewModelViewBinderLambda6(AugmentPlayerViewModel.ViewBinder binder) {
        this.binder = binder;
    }

    public static Action1 lambdaFactory$(AugmentPlayerViewModel.ViewBinder binder) {
        return new AugmentPlayerViewModelViewBinderLambda6(binder);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object x) {
        // This uses the same Integer cast as ViewBinderLambda3 but calls a different target
        // method, so the two cannot replace each other.
        this.binder._lambda$bindInternal$2((Integer) x);
    }
}
