/*
 * Routes stream failures to the binder: call casts its value to Throwable and passes it to
 * onError.
 */
package com.ar.lornelin.ui.viewmodel;

import rx.functions.Action1;

final class TrackingViewModelViewBinderLambda17 implements Action1 {

    // ---> fields
    private final TrackingViewModel.ViewBinder instance;

    // ---> constructors
    private TrackingViewModelViewBinderLambda17(TrackingViewModel.ViewBinder instance) {
        this.instance = instance;
    }
    /**
     * Each call yields a new callback holding the binder given.
     */
    public static Action1 lambdaFactory$(TrackingViewModel.ViewBinder instance) {
        return new TrackingViewModelViewBinderLambda17(instance);
    }

    // ---> methods
    @Override
    public void call(Object value) {
        // The cast is the only type check; other objects throw ClassCastException.
        instance.onError(((Throwable) (value)));
    }
}
