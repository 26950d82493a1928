/*
 * Maps a List to the result of syncFolderFiles on the captured SynchronizationManager, pairing
 * every list with the folderId fixed when this function was built.
 */
package com.ar.lornelin.sync;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

import rx.functions.Func1;

final class SynchronizationManagerLambda31 implements Func1 {
    private final SynchronizationManager manager;
    /**
     * The same folderId is reused for every list this instance receives.
     */
    private final String folderId;

    private SynchronizationManagerLambda31(SynchronizationManager synchronizationManager, String folderId) {
        this.manager = synchronizationManager;
        this.folderId = folderId;
    }

    public static Func1 lambdaFactory$(SynchronizationManager synchronizationManager, String folderId) {
        return new SynchronizationManagerLambda31(synchronizationManager, folderId);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The list is passed as received, with folderId first and the list second.
        return this.manager.syncFolderFiles(this.folderId, (List) obj);
    }
}
