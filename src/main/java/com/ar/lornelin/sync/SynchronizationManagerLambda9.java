/*
 * Maps each String to the result of saveImageFileAsync on the captured FileManager, so a Func1
 * stage can start an image save for every emitted value.
 */
package com.ar.lornelin.sync;

import com.ar.lornelin.sync.file.FileManager;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class SynchronizationManagerLambda9 implements Func1 {
    private final FileManager fileManager;

    private SynchronizationManagerLambda9(FileManager fileManager) {
        this.fileManager = fileManager;
    }

    /**
     * Builds a new function bound to the given FileManager on each call.
     */
    public static Func1 lambdaFactory$(FileManager fileManager) {
        return new SynchronizationManagerLambda9(fileManager);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // Upstream must emit Strings, and whatever saveImageFileAsync returns is passed downstream
        // unchanged.
        return this.fileManager.saveImageFileAsync((String) obj);
    }
}
