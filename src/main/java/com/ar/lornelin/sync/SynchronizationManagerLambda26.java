/*
 * Maps each emitted String to the result of syncAccountFile on the captured
 * SynchronizationManager, passing that result downstream.
 */
package com.ar.lornelin.sync;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class SynchronizationManagerLambda26 implements Func1 {
    private final SynchronizationManager manager;

    private SynchronizationManagerLambda26(SynchronizationManager synchronizationManager) {
        this.manager = synchronizationManager;
    }

    /**
     * Builds a new function bound to the given manager on each call.
     */
    public static Func1 lambdaFactory$(SynchronizationManager synchronizationManager) {
        return new SynchronizationManagerLambda26(synchronizationManager);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // Upstream must emit Strings, or this cast throws ClassCastException.
        return this.manager.syncAccountFile((String) obj);
    }
}
