/*
 * Flattens a List into an Observable that emits each element in order and then completes, using
 * one stateless Func1 instance shared by all callers.
 */
package com.ar.lornelin.sync;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class SynchronizationManagerLambda22 implements Func1 {
    private static final SynchronizationManagerLambda22 instance;

    static {
        instance = new SynchronizationManagerLambda22();
    }

    private SynchronizationManagerLambda22() {
    }

    /**
     * Returns the same static instance on every call, because the function keeps no state.
     */
    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // An empty list yields an Observable that completes without emitting anything.
        return Observable.from((List) obj);
    }
}
