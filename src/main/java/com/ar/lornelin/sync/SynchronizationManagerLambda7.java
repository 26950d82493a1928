/*
 * Hands each received List to onFilesListed on the captured SynchronizationManager, so a listing
 * result can be processed by that manager.
 */
package com.ar.lornelin.sync;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

import rx.functions.Action1;

final class SynchronizationManagerLambda7 implements Action1 {
    private final SynchronizationManager manager;

    private SynchronizationManagerLambda7(SynchronizationManager synchronizationManager) {
        this.manager = synchronizationManager;
    }

    /**
     * Builds a new action bound to the given manager on each call.
     */
    public static Action1 lambdaFactory$(SynchronizationManager synchronizationManager) {
        return new SynchronizationManagerLambda7(synchronizationManager);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The list is passed through with no filtering or copying here.
        this.manager.onFilesListed((List) obj);
    }
}
