/*
 * Click listener that hands each clicked View to the tracking view model binder's
 * listAdapterOnClick; the binder is set once when lambdaFactory$ builds the listener.
 */
package com.ar.lornelin.ui.viewmodel;

import android.view.View;

final class TrackingViewModelViewBinderLambda1 implements View.OnClickListener {

    // ---> fields
    private final TrackingViewModel.ViewBinder instance;

    // ---> constructors
    private TrackingViewModelViewBinderLambda1(TrackingViewModel.ViewBinder instance) {
        this.instance = instance;
    }
    public static android.view.View.OnClickListener lambdaFactory$(TrackingViewModel.ViewBinder instance) {
        return new TrackingViewModelViewBinderLambda1(instance);
    }

    // ---> methods
    @Override
    public void onClick(View value) {
        // The clicked View is passed through unchanged, so one listener can be attached to several
        // views and the binder can tell them apart.
        instance.listAdapterOnClick(value);
    }
}
