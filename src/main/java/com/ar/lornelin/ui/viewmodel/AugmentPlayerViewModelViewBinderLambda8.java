/*
 * Action1 that passes each received Long to _lambda$bindInternal$3 on the captured
 * AugmentPlayerViewModel.ViewBinder.
 */
package com.ar.lornelin.ui.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final class AugmentPlayerViewModelViewBinderLambda8 implements Action1 {
    private final AugmentPlayerViewModel.ViewBinder binder;

    private AugmentPlayerViewModelViewBinderLambda8(AugmentPlayerViewModel.ViewBinder binder) {
        this.binder = binder;
    }

    public static Action1 lambdaFactory$(AugmentPlayerViewModel.ViewBinder binder) {
        return new AugmentPlayerViewModelViewBinderLambda8(binder);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object x) {
        // The element must be a boxed Long; an Integer such as 5, for example, throws
        // ClassCastException rather than being widened.
        this.binder._lambda$bindInternal$3((Long) x);
    }
}
