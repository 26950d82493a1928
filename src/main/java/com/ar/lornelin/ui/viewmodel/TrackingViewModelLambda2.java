/*
 * Adapts an RxJava error callback onto the tracking view model: each Throwable delivered to call
 * is handed to its onError.
 */
package com.ar.lornelin.ui.viewmodel;

import rx.functions.Action1;

final class TrackingViewModelLambda2 implements Action1 {

    // ---> fields
    private final TrackingViewModel instance;

    // ---> constructors
    private TrackingViewModelLambda2(TrackingViewModel instance) {
        this.instance = instance;
    }
    public static Action1 lambdaFactory$(TrackingViewModel instance) {
        return new TrackingViewModelLambda2(instance);
    }

    // ---> methods
    @Override
    public void call(Object value) {
        // A value that is not a Throwable fails this cast with ClassCastException before onError
        // runs.
        instance.onError(((Throwable) (value)));
    }
}
