/*
 * Action0 that runs _lambda$null$7 on the AugmentPlayerViewModel it captured, taking no argument,
 * which fits the no-argument callbacks of RxJava 1.
 */
package com.ar.lornelin.ui.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action0;

final class AugmentPlayerViewModelLambda18 implements Action0 {
    private final AugmentPlayerViewModel model;

    private AugmentPlayerViewModelLambda18(AugmentPlayerViewModel model) {
        this.model = model;
    }

    /**
     * Each call creates a fresh instance bound to the given model.
     */
    public static Action0 lambdaFactory$(AugmentPlayerViewModel model) {
        return new AugmentPlayerViewModelLambda18(model);
    }

    @Override
    @LambdaForm$Hidden
    public void call() {
        this.model._lambda$null$7();
    }
}
