/*
 * Stateless Action1 that prints the stack trace of each Throwable it receives to standard error
 * and does nothing else.
 */
package com.ar.lornelin.ui.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final class AugmentPlayerViewModelLambda23 implements Action1 {
    /**
     * There is no captured state, so one shared instance serves every caller.
     */
    private static final AugmentPlayerViewModelLambda23 instance = new AugmentPlayerViewModelLambda23();

    private AugmentPlayerViewModelLambda23() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object x) {
        ((Throwable) x).printStackTrace();
    }
}
