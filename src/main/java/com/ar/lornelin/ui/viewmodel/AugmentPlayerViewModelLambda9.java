/*
 * Stateless Func1 that turns each ExternalReference into its URL by calling getUrl, so a stream of
 * references becomes a stream of URLs.
 */
package com.ar.lornelin.ui.viewmodel;

import com.ar.lornelin.arplayer.model.ExternalReference;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

final class AugmentPlayerViewModelLambda9 implements Func1 {
    private static final AugmentPlayerViewModelLambda9 instance = new AugmentPlayerViewModelLambda9();

    private AugmentPlayerViewModelLambda9() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object x) {
        // A null element throws NullPointerException on the getUrl call.
        return ((ExternalReference) x).getUrl();
    }
}
