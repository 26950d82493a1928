/*
 * Action1 that delivers each RenderingMode it receives to onRenderingModeChanged on the captured
 * AugmentPlayerViewModel.ViewBinder.
 */
package com.ar.lornelin.ui.viewmodel;

import augment.core.RenderingMode;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final class AugmentPlayerViewModelViewBinderLambda1 implements Action1 {
    /**
     * The ViewBinder is the only state, and each lambdaFactory$ call binds a new instance to the
     * binder passed in.
     */
    private final AugmentPlayerViewModel.ViewBinder binder;

    private AugmentPlayerViewModelViewBinderLambda1(AugmentPlayerViewModel.ViewBinder binder) {
        this.binder = binder;
    }

    public static Action1 lambdaFactory$(AugmentPlayerViewModel.ViewBinder binder) {
        return new AugmentPlayerViewModelViewBinderLambda1(binder);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object x) {
        // A value of any other type throws ClassCastException here.
        this.binder.onRenderingModeChanged((RenderingMode) x);
    }
}
