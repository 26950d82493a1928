/*
 * Wraps a TrackingViewModel.ViewBinder as an RxJava Action1 whose call passes each received value
 * to that binder's onError.
 */
package com.ar.lornelin.ui.viewmodel;

import rx.functions.Action1;

final class TrackingViewModelViewBinderLambda47 implements Action1 {
    private final TrackingViewModel.ViewBinder viewBinder;

    private TrackingViewModelViewBinderLambda47(TrackingViewModel.ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    public static Action1 lambdaFactory$(TrackingViewModel.ViewBinder viewBinder) {
        return new TrackingViewModelViewBinderLambda47(viewBinder);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a Throwable fails the cast with ClassCastException before the binder
        // is called.
        this.viewBinder.onError((Throwable) obj);
    }
}
