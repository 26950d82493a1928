/*
 * Hands a Throwable to the captured SynchronizationManager's onListError, so an Rx error callback
 * can report listing failures through that manager.
 */
package com.ar.lornelin.sync;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final class SynchronizationManagerLambda8 implements Action1 {
    private final SynchronizationManager manager;

    private SynchronizationManagerLambda8(SynchronizationManager synchronizationManager) {
        this.manager = synchronizationManager;
    }

    /**
     * Builds a new action bound to the given manager on each call.
     */
    public static Action1 lambdaFactory$(SynchronizationManager synchronizationManager) {
        return new SynchronizationManagerLambda8(synchronizationManager);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // A value that is not a Throwable fails the cast before the manager is reached.
        this.manager.onListError((Throwable) obj);
    }
}
