/*
 * Passes each State delivered to this Action1 into the tracking view model's
 * checkFirstTrackerDetection, with the view model bound once by lambdaFactory$.
 */
package com.ar.lornelin.ui.viewmodel;

import augment.core.State;

import rx.functions.Action1;

final class TrackingViewModelLambda4 implements Action1 {

    // ---> fields
    private final TrackingViewModel instance;

    // ---> constructors
    private TrackingViewModelLambda4(TrackingViewModel instance) {
        this.instance = instance;
    }
    public static Action1 lambdaFactory$(TrackingViewModel instance) {
        return new TrackingViewModelLambda4(instance);
    }

    // ---> methods
    @Override
    public void call(Object value) {
        // Emitted values must be State instances; any other object throws ClassCastException here.
        instance.checkFirstTrackerDetection(((State) (value)));
    }
}
