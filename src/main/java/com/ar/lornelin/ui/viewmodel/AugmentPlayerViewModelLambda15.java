/*
 * Func1 that captures one AugmentPlayerViewModel and one Pair at creation, then passes both, with
 * each incoming Model3D, to the instance method _lambda$null$5 and returns its result.
 */
package com.ar.lornelin.ui.viewmodel;

import android.util.Pair;

import com.ar.lornelin.arplayer.model.Model3D;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class AugmentPlayerViewModelLambda15 implements Func1 {
    private final Pair pair;
    private final AugmentPlayerViewModel model;

    private AugmentPlayerViewModelLambda15(AugmentPlayerViewModel model, Pair pair) {
        this.model = model;
        this.pair = pair;
    }

    /**
     * Each call builds a new object, so every Pair gets its own bound function.
     */
    public static Func1 lambdaFactory$(AugmentPlayerViewModel model, Pair pair) {
        return new AugmentPlayerViewModelLambda15(model, pair);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object x) {
        // The captured pair goes first and the cast element second.
        return this.model._lambda$null$5(this.pair, (Model3D) x);
    }
}
