/*
 * Wraps a ViewBinder as an RxJava Action1 error handler: each value passed to call is cast to
 * Throwable and forwarded to the binder's onError. Instances come only from lambdaFactory$.
 */
package com.ar.lornelin.ui.viewmodel;

import rx.functions.Action1;

final class TrackingViewModelViewBinderLambda57 implements Action1 {
    private final TrackingViewModel.ViewBinder viewBinder;

    private TrackingViewModelViewBinderLambda57(TrackingViewModel.ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    public static Action1 lambdaFactory$(TrackingViewModel.ViewBinder viewBinder) {
        return new TrackingViewModelViewBinderLambda57(viewBinder);
    }

    @Override
    public void call(Object obj) {
        this.viewBinder.onError((Throwable) obj);
    }
}
