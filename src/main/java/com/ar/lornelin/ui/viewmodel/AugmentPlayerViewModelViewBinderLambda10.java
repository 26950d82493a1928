/*
 * Action0 that calls _lambda$bindInternal$4 on the captured AugmentPlayerViewModel.ViewBinder when
 * run, with no argument.
 */
package com.ar.lornelin.ui.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action0;

final class AugmentPlayerViewModelViewBinderLambda10 implements Action0 {
    private final AugmentPlayerViewModel.ViewBinder binder;

    private AugmentPlayerViewModelViewBinderLambda10(AugmentPlayerViewModel.ViewBinder binder) {
        this.binder = binder;
    }

    /**
     * Each call returns a new object bound to the given binder, and no instance is shared.
     */
    public static Action0 lambdaFactory$(AugmentPlayerViewModel.ViewBinder binder) {
        return new AugmentPlayerViewModelViewBinderLambda10(binder);
    }

    @Override
    @LambdaForm$Hidden
    public void call() {
        this.binder._lambda$bindInternal$4();
    }
}
