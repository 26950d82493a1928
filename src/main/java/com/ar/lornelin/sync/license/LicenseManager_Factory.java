/*
 * Dagger factory that builds a new LicenseManager on every get(), asking its two providers for a
 * store and a provider at that moment.
 */
package com.ar.lornelin.sync.license;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseManager_Factory implements Factory<LicenseManager> {
  private final Provider<LicenseStore> licenseStoreProvider;
  private final Provider<LicenseProvider> licenseProvider;

  public LicenseManager_Factory(
      Provider<LicenseStore> licenseStoreProvider, Provider<LicenseProvider> licenseProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // on get().
    assert licenseStoreProvider != null;
    this.licenseStoreProvider = licenseStoreProvider;
    assert licenseProvider != null;
    this.licenseProvider = licenseProvider;
  }

  @Override
  public LicenseManager get() {
    return new LicenseManager(licenseStoreProvider.get(), licenseProvider.get());
  }

  public static Factory<LicenseManager> create(
      Provider<LicenseStore> licenseStoreProvider, Provider<LicenseProvider> licenseProvider) {
    return new LicenseManager_Factory(licenseStoreProvider, licenseProvider);
  }
}
