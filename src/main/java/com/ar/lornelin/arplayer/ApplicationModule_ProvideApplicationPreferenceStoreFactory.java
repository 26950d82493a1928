/*
 * Gives Dagger an ApplicationPreferenceStore by resolving a KeyValueStore from its provider and
 * passing it to the module's provideApplicationPreferenceStore method.
 */
package com.ar.lornelin.arplayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationPreferenceStoreFactory
    implements Factory<ApplicationPreferenceStore> {
  private final ApplicationModule module;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  public ApplicationModule_ProvideApplicationPreferenceStoreFactory(
      ApplicationModule module, Provider<KeyValueStore> keyValueStoreProvider) {
    assert module != null;
    this.module = module;
    assert keyValueStoreProvider != null;
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  @Override
  public ApplicationPreferenceStore get() {
    // The key-value store is requested on every call and wrapped in a new
    // KeyValueApplicationPreferenceStore, so whether the underlying store is shared depends on the
    // provider given at construction; a null from the module throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideApplicationPreferenceStore(keyValueStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplicationPreferenceStore> create(
      ApplicationModule module, Provider<KeyValueStore> keyValueStoreProvider) {
    return new ApplicationModule_ProvideApplicationPreferenceStoreFactory(
        module, keyValueStoreProvider);
  }
}
