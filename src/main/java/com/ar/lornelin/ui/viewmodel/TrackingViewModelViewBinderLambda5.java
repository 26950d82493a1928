/*
 * Turns each String passed to this RxJava Func1 into an android.net.Uri using Uri.parse, and
 * returns that Uri.
 */
package com.ar.lornelin.ui.viewmodel;

import android.net.Uri;

import rx.functions.Func1;

final class TrackingViewModelViewBinderLambda5 implements Func1 {
    /**
     * This class holds no state, so lambdaFactory$ hands out this one shared instance instead of
     * allocating.
     */
    private static final TrackingViewModelViewBinderLambda5 instance = new TrackingViewModelViewBinderLambda5();

    private TrackingViewModelViewBinderLambda5() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        // A value that is not a String throws ClassCastException here before parsing.
        return Uri.parse((String) obj);
    }
}
