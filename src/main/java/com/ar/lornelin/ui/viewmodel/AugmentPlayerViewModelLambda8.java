/*
 * Func1 that maps each String through getExternalReference on the captured AssetViewModel and
 * returns that result as an Object.
 */
package com.ar.lornelin.ui.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class AugmentPlayerViewModelLambda8 implements Func1 {
    /**
     * Unlike most of these wrappers, the bound target is an AssetViewModel.
     */
    private final AssetViewModel model;

    private AugmentPlayerViewModelLambda8(AssetViewModel model) {
        this.model = model;
    }

    public static Func1 lambdaFactory$(AssetViewModel model) {
        return new AugmentPlayerViewModelLambda8(model);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object x) {
        return this.model.getExternalReference((String) x);
    }
}
