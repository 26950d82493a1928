/*
 * Adapts a ViewBinder into an RxJava Action1 that casts each emitted value to Boolean and passes
 * it to the binder's _lambda$bindInternal$30. A non-Boolean value throws ClassCastException.
 * Instances come only from lambdaFactory$.
 */
package com.ar.lornelin.ui.viewmodel;

import rx.functions.Action1;

final class TrackingViewModelViewBinderLambda64 implements Action1 {
    private final TrackingViewModel.ViewBinder viewBinder;

    private TrackingViewModelViewBinderLambda64(TrackingViewModel.ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    public static Action1 lambdaFactory$(TrackingViewModel.ViewBinder viewBinder) {
        return new TrackingViewModelViewBinderLambda64(viewBinder);
    }

    @Override
    public void call(Object obj) {
        this.viewBinder._lambda$bindInternal$30((Boolean) obj);
    }
}
