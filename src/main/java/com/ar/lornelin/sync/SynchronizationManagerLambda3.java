/*
 * Calls onSyncStarted on the captured SynchronizationManager, taking no argument, so it fits Rx
 * hooks that pass no value, such as Action0 callbacks.
 */
package com.ar.lornelin.sync;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action0;

final class SynchronizationManagerLambda3 implements Action0 {
    private final SynchronizationManager manager;

    private SynchronizationManagerLambda3(SynchronizationManager synchronizationManager) {
        this.manager = synchronizationManager;
    }

    /**
     * Builds a new action bound to the given manager on each call.
     */
    public static Action0 lambdaFactory$(SynchronizationManager synchronizationManager) {
        return new SynchronizationManagerLambda3(synchronizationManager);
    }

    @Override
    @LambdaForm$Hidden
    public void call() {
        this.manager.onSyncStarted();
    }
}
