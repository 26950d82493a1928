/*
 * Gives Dagger an ApplicationDataStore by pulling a KeyValueStore and a DeviceManager from their
 * providers and passing them to the module's applicationDataStore method.
 */
package com.ar.lornelin.arplayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ApplicationDataStoreFactory implements Factory<ApplicationDataStore> {
  private final ApplicationModule module;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public ApplicationModule_ApplicationDataStoreFactory(
      ApplicationModule module,
      Provider<KeyValueStore> keyValueStoreProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    // These asserts run only when assertions are enabled; with them off, a null argument is stored
    // and fails later in get().
    assert module != null;
    this.module = module;
    assert keyValueStoreProvider != null;
    this.keyValueStoreProvider = keyValueStoreProvider;
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public ApplicationDataStore get() {
    // Nothing is cached here: each get() fetches both dependencies again and calls the module,
    // which builds a new ApplicationDataStore every time; a null result raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.applicationDataStore(keyValueStoreProvider.get(), deviceManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplicationDataStore> create(
      ApplicationModule module,
      Provider<KeyValueStore> keyValueStoreProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new ApplicationModule_ApplicationDataStoreFactory(
        module, keyValueStoreProvider, deviceManagerProvider);
  }
}
