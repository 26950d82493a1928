/*
 * Flattens a List into an Observable that emits each element in order and then completes, using
 * one stateless Func1 instance shared by all callers.
 */
package com.ar.lornelin.sync;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class SynchronizationManagerLambda27 implements Func1 {
    private static final SynchronizationManagerLambda27 instance;

    static {
        instance = new SynchronizationManagerLambda27();
    }

    private SynchronizationManagerLambda27() {
    }

    /**
     * Returns the same static instance every time, since nothing is captured.
     */
    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // An empty list produces an Observable that only completes.
        return Observable.from((List) obj);
    }
}
