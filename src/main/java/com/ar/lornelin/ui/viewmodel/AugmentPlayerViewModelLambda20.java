/*
 * Func1 that maps each incoming String through getUnmanagedModel3D on the captured
 * Model3dViewModel and returns that call's result unchanged.
 */
package com.ar.lornelin.ui.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class AugmentPlayerViewModelLambda20 implements Func1 {
    /**
     * The bound object here is a Model3dViewModel, not an AugmentPlayerViewModel.
     */
    private final Model3dViewModel model;

    private AugmentPlayerViewModelLambda20(Model3dViewModel model) {
        this.model = model;
    }

    public static Func1 lambdaFactory$(Model3dViewModel model) {
        return new AugmentPlayerViewModelLambda20(model);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object x) {
        return this.model.getUnmanagedModel3D((String) x);
    }
}
