/*
 * Routes Throwables from an RxJava stream to the tracking view model's onError, holding the view
 * model fixed from the factory call onward.
 */
package com.ar.lornelin.ui.viewmodel;

import rx.functions.Action1;

final class TrackingViewModelLambda5 implements Action1 {

    // ---> fields
    private final TrackingViewModel instance;

    // ---> constructors
    private TrackingViewModelLambda5(TrackingViewModel instance) {
        this.instance = instance;
    }
    public static Action1 lambdaFactory$(TrackingViewModel instance) {
        return new TrackingViewModelLambda5(instance);
    }

    // ---> methods
    @Override
    public void call(Object value) {
        // The cast is the only type check, so a non-Throwable value throws ClassCastException.
        instance.onError(((Throwable) (value)));
    }
}
