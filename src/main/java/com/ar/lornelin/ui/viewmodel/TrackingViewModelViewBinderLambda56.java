/*
 * Adapts a ViewBinder into an RxJava Action1: each value passed to call is cast to RenderingMode
 * and handed to the binder's _lambda$bindInternal$26. Any other value type throws
 * ClassCastException. The private constructor leaves lambdaFactory$ as the only way to build one.
 */
package com.ar.lornelin.ui.viewmodel;

import augment.core.RenderingMode;

import rx.functions.Action1;

final class TrackingViewModelViewBinderLambda56 implements Action1 {
    private final TrackingViewModel.ViewBinder viewBinder;

    private TrackingViewModelViewBinderLambda56(TrackingViewModel.ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    public static Action1 lambdaFactory$(TrackingViewModel.ViewBinder viewBinder) {
        return new TrackingViewModelViewBinderLambda56(viewBinder);
    }

    @Override
    public void call(Object obj) {
        this.viewBinder._lambda$bindInternal$26((RenderingMode) obj);
    }
}
