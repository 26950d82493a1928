/*
 * Action0 that stores a view model, a Model3D and a Pair at creation and, when run, calls
 * _lambda$null$4 on that view model with the stored Model3D and Pair.
 */
package com.ar.lornelin.ui.viewmodel;

import android.util.Pair;

import com.ar.lornelin.arplayer.model.Model3D;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action0;

final class AugmentPlayerViewModelLambda19 implements Action0 {
    private final AugmentPlayerViewModel model;
    /**
     * Only the reference is stored, so changes made to this Model3D object after creation are
     * visible when call runs.
     */
    private final Model3D model3D;
    private final Pair pair;

    private AugmentPlayerViewModelLambda19(AugmentPlayerViewModel model, Model3D model3D, Pair pair) {
        this.model = model;
        this.model3D = model3D;
        this.pair = pair;
    }

    public static Action0 lambdaFactory$(AugmentPlayerViewModel model, Model3D model3D, Pair pair) {
        return new AugmentPlayerViewModelLambda19(model, model3D, pair);
    }

    @Override
    @LambdaForm$Hidden
    public void call() {
        // The arguments go in the order model3D then pair, which differs from the constructor's
        // parameter order.
        this.model._lambda$null$4(this.model3D, this.pair);
    }
}
