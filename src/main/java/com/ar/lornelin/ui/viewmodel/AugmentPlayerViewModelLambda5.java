/*
 * Stateless Func1 that maps each deeplink Content through the static
 * AugmentPlayerViewModel._lambda$subscribeInternal$10 and returns its result.
 */
package com.ar.lornelin.ui.viewmodel;

import com.ar.lornelin.deeplink.Content;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class AugmentPlayerViewModelLambda5 implements Func1 {
    /**
     * A single shared instance, returned by every lambdaFactory$ call.
     */
    private static final AugmentPlayerViewModelLambda5 instance = new AugmentPlayerViewModelLambda5();

    private AugmentPlayerViewModelLambda5() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object x) {
        return AugmentPlayerViewModel._lambda$subscribeInternal$10((Content) x);
    }
}
