/*
 * Gives Dagger a DeviceManager by resolving ApplicationInfo and KeyValueStore from their providers
 * and handing them, in that order, to the module's deviceManager method.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.arplayer.utils.ApplicationInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_DeviceManagerFactory implements Factory<DeviceManager> {
  private final ApplicationModule module;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  public ApplicationModule_DeviceManagerFactory(
      ApplicationModule module,
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<KeyValueStore> keyValueStoreProvider) {
    assert module != null;
    this.module = module;
    assert applicationInfoProvider != null;
    this.applicationInfoProvider = applicationInfoProvider;
    assert keyValueStoreProvider != null;
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  @Override
  public DeviceManager get() {
    // Both providers are queried on each call, in argument order, and the module builds a new
    // SharedPreferencesDeviceManager each time; a null result is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.deviceManager(applicationInfoProvider.get(), keyValueStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, taking the same arguments in the same order.
   */
  public static Factory<DeviceManager> create(
      ApplicationModule module,
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<KeyValueStore> keyValueStoreProvider) {
    return new ApplicationModule_DeviceManagerFactory(
        module, applicationInfoProvider, keyValueStoreProvider);
  }
}
