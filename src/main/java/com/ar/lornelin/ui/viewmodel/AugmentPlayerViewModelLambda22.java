/*
 * Action1 that hands each received Model3D to _lambda$null$1 on the captured
 * AugmentPlayerViewModel; it returns nothing, so any effect stays inside that method.
 */
package com.ar.lornelin.ui.viewmodel;

import com.ar.lornelin.arplayer.model.Model3D;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final class AugmentPlayerViewModelLambda22 implements Action1 {
    private final AugmentPlayerViewModel model;

    private AugmentPlayerViewModelLambda22(AugmentPlayerViewModel model) {
        this.model = model;
    }

    public static Action1 lambdaFactory$(AugmentPlayerViewModel model) {
        return new AugmentPlayerViewModelLambda22(model);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object x) {
        // An element that is not a Model3D throws ClassCastException.
        this.model._lambda$null$1((Model3D) x);
    }
}
