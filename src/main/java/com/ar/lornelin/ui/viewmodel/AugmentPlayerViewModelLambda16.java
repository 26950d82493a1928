/*
 * Action1 that republishes each received value into a captured BehaviorSubject, so the subject's
 * subscribers and its latest value follow the source stream.
 */
package com.ar.lornelin.ui.viewmodel;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

final class AugmentPlayerViewModelLambda16 implements Action1 {
    private final BehaviorSubject subject;

    private AugmentPlayerViewModelLambda16(BehaviorSubject subject) {
        this.subject = subject;
    }

    public static Action1 lambdaFactory$(BehaviorSubject subject) {
        return new AugmentPlayerViewModelLambda16(subject);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The cast requires a Long; any other type throws ClassCastException before onNext runs.
        this.subject.onNext((Long) obj);
    }
}
