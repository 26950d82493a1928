/*
 * Stateless Func1 that hands each incoming Model3D to the static
 * AugmentPlayerViewModel._lambda$null$3 and returns whatever that method yields.
 */
package com.ar.lornelin.ui.viewmodel;

import com.ar.lornelin.arplayer.model.Model3D;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class AugmentPlayerViewModelLambda14 implements Func1 {
    /**
     * One shared instance is enough because the object holds no state; lambdaFactory$ returns it
     * on every call.
     */
    private static final AugmentPlayerViewModelLambda14 instance = new AugmentPlayerViewModelLambda14();

    private AugmentPlayerViewModelLambda14() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object x) {
        // An argument that is not a Model3D throws ClassCastException here.
        return AugmentPlayerViewModel._lambda$null$3((Model3D) x);
    }
}
