/*
 * Relays each Uri emitted by one stream into a PublishSubject, so subscribers of that subject
 * receive the Uri in turn.
 */
package com.ar.lornelin.ui.viewmodel;

import android.net.Uri;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

final class TrackingViewModelViewBinderLambda22 implements Action1 {

    // ---> fields
    private final PublishSubject instance;

    // ---> constructors
    private TrackingViewModelViewBinderLambda22(PublishSubject instance) {
        this.instance = instance;
    }
    public static Action1 lambdaFactory$(PublishSubject instance) {
        return new TrackingViewModelViewBinderLambda22(instance);
    }

    // ---> methods
    @Override
    public void call(Object value) {
        // The raw PublishSubject accepts any object, so this cast is the only type check; a
        // non-Uri value throws ClassCastException before reaching subscribers.
        instance.onNext(((Uri) (value)));
    }
}
