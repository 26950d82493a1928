/*
 * Adapts an RxJava Action1 so that each emitted item is cast to Void and passed to onCloseClick on
 * the fragment captured at creation.
 */
package com.ar.lornelin.ui.fragment;

import rx.functions.Action1;

final class AugmentPlayerFragmentLambda8 implements Action1 {
    private final AugmentPlayerFragment fragment;

    private AugmentPlayerFragmentLambda8(AugmentPlayerFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(AugmentPlayerFragment fragment) {
        return new AugmentPlayerFragmentLambda8(fragment);
    }

    @Override
    public void call(Object param) {
        // An item that is neither null nor a Void throws ClassCastException here.
        fragment.onCloseClick((Void) param);
    }
}
