/*
 * Pushes each Folder it receives into the PublishSubject captured at construction, so folders from
 * one stream become onNext events on that subject.
 */
package com.ar.lornelin.sync;

import com.ar.lornelin.arplayer.model.Folder;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

final class SynchronizationManagerLambda28 implements Action1 {
    private final PublishSubject subject;

    private SynchronizationManagerLambda28(PublishSubject publishSubject) {
        this.subject = publishSubject;
    }

    /**
     * Builds a new action bound to the given subject on each call.
     */
    public static Action1 lambdaFactory$(PublishSubject publishSubject) {
        return new SynchronizationManagerLambda28(publishSubject);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Values that are not Folder objects fail this cast before reaching the subject.
        this.subject.onNext((Folder) obj);
    }
}
