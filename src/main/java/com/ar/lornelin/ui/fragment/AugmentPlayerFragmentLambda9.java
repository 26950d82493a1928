/*
 * Adapts an RxJava Action1 so that each emitted item is cast to Throwable and handed to onError on
 * the fragment captured at creation.
 */
package com.ar.lornelin.ui.fragment;

import rx.functions.Action1;

final class AugmentPlayerFragmentLambda9 implements Action1 {
    private final AugmentPlayerFragment fragment;

    private AugmentPlayerFragmentLambda9(AugmentPlayerFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(AugmentPlayerFragment fragment) {
        return new AugmentPlayerFragmentLambda9(fragment);
    }

    @Override
    public void call(Object param) {
        // An item that is not a Throwable throws ClassCastException before onError is reached.
        fragment.onError((Throwable) param);
    }
}
