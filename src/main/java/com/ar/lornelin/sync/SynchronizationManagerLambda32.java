/*
 * Turns a Throwable into the value returned by onFolderError, tagging the failure with the Folder
 * captured at construction, so an error can be mapped to a result tied to that folder.
 */
package com.ar.lornelin.sync;

import com.ar.lornelin.arplayer.model.Folder;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class SynchronizationManagerLambda32 implements Func1 {
    private final SynchronizationManager manager;
    /**
     * The same Folder is passed along with every error this instance handles.
     */
    private final Folder folder;

    private SynchronizationManagerLambda32(SynchronizationManager synchronizationManager, Folder folder) {
        this.manager = synchronizationManager;
        this.folder = folder;
    }

    public static Func1 lambdaFactory$(SynchronizationManager synchronizationManager, Folder folder) {
        return new SynchronizationManagerLambda32(synchronizationManager, folder);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The folder goes first and the cast Throwable second, and whatever onFolderError returns
        // becomes this function's output.
        return this.manager.onFolderError(this.folder, (Throwable) obj);
    }
}
