/*
 * Adapts a ViewBinder into an RxJava Action1 that forwards each emission to
 * _lambda$bindInternal$2. The value is cast to Void, which can only be null, so each call is a
 * bare signal.
 */
package com.ar.lornelin.ui.viewmodel;

import rx.functions.Action1;

final class TrackingViewModelViewBinderLambda8 implements Action1 {
    private final TrackingViewModel.ViewBinder viewBinder;

    private TrackingViewModelViewBinderLambda8(TrackingViewModel.ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    public static Action1 lambdaFactory$(TrackingViewModel.ViewBinder viewBinder) {
        return new TrackingViewModelViewBinderLambda8(viewBinder);
    }

    @Override
    public void call(Object obj) {
        this.viewBinder._lambda$bindInternal$2((Void) obj);
    }
}
