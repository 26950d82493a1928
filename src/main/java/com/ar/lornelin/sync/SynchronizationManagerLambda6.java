/*
 * Maps an android.util.Pair to the result of SynchronizationManager.extractSecond, as a stateless
 * function shared through one static instance.
 */
package com.ar.lornelin.sync;

import android.util.Pair;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class SynchronizationManagerLambda6 implements Func1 {
    private static final SynchronizationManagerLambda6 instance;

    static {
        instance = new SynchronizationManagerLambda6();
    }

    private SynchronizationManagerLambda6() {
    }

    /**
     * Returns the same instance every time, since nothing is captured.
     */
    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        return SynchronizationManager.extractSecond((Pair) obj);
    }
}
