/*
 * Maps an android.util.Pair to the result of SynchronizationManager.extractFirst, as a stateless
 * function shared through one static instance.
 */
package com.ar.lornelin.sync;

import android.util.Pair;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class SynchronizationManagerLambda5 implements Func1 {
    private static final SynchronizationManagerLambda5 instance;

    static {
        instance = new SynchronizationManagerLambda5();
    }

    private SynchronizationManagerLambda5() {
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
        return SynchronizationManager.extractFirst((Pair) obj);
    }
}
