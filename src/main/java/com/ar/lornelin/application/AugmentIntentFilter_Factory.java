/*
 * Dagger factory that builds a new AugmentIntentFilter on each get() call, using the Context its
 * provider returns at that moment; create wraps a provider in such a factory.
 */
package com.ar.lornelin.application;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AugmentIntentFilter_Factory implements Factory<AugmentIntentFilter> {
    private final Provider<Context> contextProvider;

    public AugmentIntentFilter_Factory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public AugmentIntentFilter get() {
        return new AugmentIntentFilter(contextProvider.get());
    }

    public static Factory<AugmentIntentFilter> create(Provider<Context> contextProvider) {
        return new AugmentIntentFilter_Factory(contextProvider);
    }
}
