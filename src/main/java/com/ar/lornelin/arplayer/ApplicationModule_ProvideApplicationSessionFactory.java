/*
 * Gives Dagger the application's data store under its ApplicationSession type, resolving an
 * ApplicationDataStore from its provider and passing it through the module's
 * provideApplicationSession method.
 */
package com.ar.lornelin.arplayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationSessionFactory
    implements Factory<ApplicationSession> {
  private final ApplicationModule module;

  private final Provider<ApplicationDataStore> applicationDataStoreProvider;

  public ApplicationModule_ProvideApplicationSessionFactory(
      ApplicationModule module,
      Provider<ApplicationDataStore> applicationDataStoreProvider) {
    assert module != null;
    this.module = module;
    assert applicationDataStoreProvider != null;
    this.applicationDataStoreProvider = applicationDataStoreProvider;
  }

  @Override
  public ApplicationSession get() {
    // The module returns its argument unchanged, so the session returned here is whatever object
    // the data store provider supplies on this call; a null is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideApplicationSession(applicationDataStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplicationSession> create(
      ApplicationModule module,
      Provider<ApplicationDataStore> applicationDataStoreProvider) {
    return new ApplicationModule_ProvideApplicationSessionFactory(module, applicationDataStoreProvider);
  }
}
