/*
 * Completes the captured PublishSubject when run, which ends the stream for its subscribers.
 */
package com.ar.lornelin.sync;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action0;
import rx.subjects.PublishSubject;

final class SynchronizationManagerLambda30 implements Action0 {
    private final PublishSubject subject;

    private SynchronizationManagerLambda30(PublishSubject publishSubject) {
        this.subject = publishSubject;
    }

    /**
     * Builds a new action bound to the given subject on each call.
     */
    public static Action0 lambdaFactory$(PublishSubject publishSubject) {
        return new SynchronizationManagerLambda30(publishSubject);
    }

    @Override
    @LambdaForm$Hidden
    public void call() {
        // After onCompleted, the subject delivers no further onNext events to its subscribers.
        this.subject.onCompleted();
    }
}
