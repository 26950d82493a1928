/*
 * Supplies UriFactory objects to Dagger, building a new one from the provided Context on every
 * get() call.
 */
package com.ar.lornelin.arplayer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UriFactory_Factory implements Factory<UriFactory> {
  private final Provider<Context> contextProvider;

  public UriFactory_Factory(Provider<Context> contextProvider) {
    // Checked only when JVM assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UriFactory get() {
    return new UriFactory(contextProvider.get());
  }

  public static Factory<UriFactory> create(Provider<Context> contextProvider) {
    return new UriFactory_Factory(contextProvider);
  }
}
