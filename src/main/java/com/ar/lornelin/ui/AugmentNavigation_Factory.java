/*
 * Supplies AugmentNavigation instances to Dagger: each get() takes a fresh activity and UriFactory
 * from the two providers and calls the package-private constructor, which is why this factory
 * shares that class's package.
 */
package com.ar.lornelin.ui;

import com.ar.lornelin.arplayer.UriFactory;
import com.ar.lornelin.ui.activity.AugmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AugmentNavigation_Factory implements Factory<AugmentNavigation> {
  private final Provider<AugmentActivity> contextProvider;
  private final Provider<UriFactory> uriFactoryProvider;

  public AugmentNavigation_Factory(
      Provider<AugmentActivity> contextProvider, Provider<UriFactory> uriFactoryProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert uriFactoryProvider != null;
    this.uriFactoryProvider = uriFactoryProvider;
  }

  @Override
  public AugmentNavigation get() {
    return new AugmentNavigation(contextProvider.get(), uriFactoryProvider.get());
  }

  public static Factory<AugmentNavigation> create(
      Provider<AugmentActivity> contextProvider, Provider<UriFactory> uriFactoryProvider) {
    return new AugmentNavigation_Factory(contextProvider, uriFactoryProvider);
  }
}
