/*
 * Gives Dagger the TokenManager by resolving an ApplicationDataStore from its provider and passing
 * it through the module's provideAuthenticationManager method.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.arplayer.services.TokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthenticationManagerFactory
    implements Factory<TokenManager> {
  private final ApplicationModule module;

  private final Provider<ApplicationDataStore> applicationDataStoreProvider;

  public ApplicationModule_ProvideAuthenticationManagerFactory(
      ApplicationModule module,
      Provider<ApplicationDataStore> applicationDataStoreProvider) {
    assert module != null;
    this.module = module;
    assert applicationDataStoreProvider != null;
    this.applicationDataStoreProvider = applicationDataStoreProvider;
  }

  @Override
  public TokenManager get() {
    // No new object is made: the module returns the data store itself, typed as TokenManager, so
    // this result and the session factory's result are the same object whenever both draw on one
    // shared data store; a null is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAuthenticationManager(applicationDataStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TokenManager> create(
      ApplicationModule module,
      Provider<ApplicationDataStore> applicationDataStoreProvider) {
    return new ApplicationModule_ProvideAuthenticationManagerFactory(module, applicationDataStoreProvider);
  }
}
