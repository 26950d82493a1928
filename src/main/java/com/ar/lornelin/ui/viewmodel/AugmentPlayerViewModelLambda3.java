/*
 * Action1 that passes each received String to _lambda$subscribeInternal$9 on the
 * AugmentPlayerViewModel captured when lambdaFactory$ created it.
 */
package com.ar.lornelin.ui.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final class AugmentPlayerViewModelLambda3 implements Action1 {
    private final AugmentPlayerViewModel model;

    private AugmentPlayerViewModelLambda3(AugmentPlayerViewModel model) {
        this.model = model;
    }

    public static Action1 lambdaFactory$(AugmentPlayerViewModel model) {
        return new AugmentPlayerViewModelLambda3(model);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object x) {
        // A null element passes the cast and reaches the method as null.
        this.model._lambda$subscribeInternal$9((String) x);
    }
}
