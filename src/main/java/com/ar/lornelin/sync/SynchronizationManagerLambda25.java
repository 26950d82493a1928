/*
 * Maps each emitted Folder to the result of syncFolder on the captured SynchronizationManager, so
 * a Func1 stage can pass every folder to the manager's folder sync.
 */
package com.ar.lornelin.sync;

import com.ar.lornelin.arplayer.model.Folder;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class SynchronizationManagerLambda25 implements Func1 {
    private final SynchronizationManager manager;

    private SynchronizationManagerLambda25(SynchronizationManager synchronizationManager) {
        this.manager = synchronizationManager;
    }

    public static Func1 lambdaFactory$(SynchronizationManager synchronizationManager) {
        return new SynchronizationManagerLambda25(synchronizationManager);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // Upstream must emit Folder objects for this cast to succeed, and syncFolder's result is
        // passed downstream unchanged.
        return this.manager.syncFolder((Folder) obj);
    }
}
