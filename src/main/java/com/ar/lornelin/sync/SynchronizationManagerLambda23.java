/*
 * Pushes each String it receives into the PublishSubject it captured at construction, so values
 * from one stream become onNext events on that subject.
 */
package com.ar.lornelin.sync;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

final class SynchronizationManagerLambda23 implements Action1 {
    private final PublishSubject subject;

    private SynchronizationManagerLambda23(PublishSubject publishSubject) {
        this.subject = publishSubject;
    }

    /**
     * Builds a new action bound to the given subject on each call.
     */
    public static Action1 lambdaFactory$(PublishSubject publishSubject) {
        return new SynchronizationManagerLambda23(publishSubject);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The cast throws ClassCastException if anything other than a String arrives.
        this.subject.onNext((String) obj);
    }
}
