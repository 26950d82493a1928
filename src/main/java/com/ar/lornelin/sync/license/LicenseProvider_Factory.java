/*
 * Dagger factory that creates a fresh LicenseProvider on each get(), asking its FolderServices and
 * DeviceManager providers for instances at that call. The static create method wraps the two
 * providers in a new factory.
 */
package com.ar.lornelin.sync.license;

import com.ar.lornelin.arplayer.DeviceManager;
import com.ar.lornelin.arplayer.services.v2.FolderServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseProvider_Factory implements Factory<LicenseProvider> {
  private final Provider<FolderServices> folderServicesProvider;
  private final Provider<DeviceManager> deviceManagerProvider;

  public LicenseProvider_Factory(
      Provider<FolderServices> folderServicesProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    // Assertions are checked only when enabled; a null provider otherwise surfaces as an exception
    // on get().
    assert folderServicesProvider != null;
    this.folderServicesProvider = folderServicesProvider;
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public LicenseProvider get() {
    return new LicenseProvider(folderServicesProvider.get(), deviceManagerProvider.get());
  }

  public static Factory<LicenseProvider> create(
      Provider<FolderServices> folderServicesProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new LicenseProvider_Factory(folderServicesProvider, deviceManagerProvider);
  }
}
