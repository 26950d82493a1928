/*
 * Drives a TextView's enabled state from a stream of Booleans, applying each emitted value to the
 * view held since lambdaFactory$.
 */
package com.ar.lornelin.ui.viewmodel;

import android.widget.TextView;

import rx.functions.Action1;

final class TrackingViewModelViewBinderLambda14 implements Action1 {

    // ---> fields
    private final TextView instance;

    // ---> constructors
    private TrackingViewModelViewBinderLambda14(TextView instance) {
        this.instance = instance;
    }
    public static Action1 lambdaFactory$(TextView instance) {
        return new TrackingViewModelViewBinderLambda14(instance);
    }

    // ---> methods
    @Override
    public void call(Object value) {
        // The Boolean is unboxed for setEnabled, so null throws NullPointerException and a
        // non-Boolean throws ClassCastException.
        instance.setEnabled(((Boolean) (value)));
    }
}
