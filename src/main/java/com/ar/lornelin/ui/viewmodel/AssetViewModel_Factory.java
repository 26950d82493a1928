/*
 * Dagger-style factory that builds a new AssetViewModel on every get call. It pulls each of the
 * four dependencies from its Provider at that moment instead of holding them itself. The providers
 * are stored once, through the constructor or the static create method, and are never replaced.
 */
package com.ar.lornelin.ui.viewmodel;

import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;
import com.ar.lornelin.arplayer.services.v2.ExternalReferenceServices;
import com.ar.lornelin.sync.data.RealmDataStore;
import com.ar.lornelin.sync.file.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetViewModel_Factory implements Factory<AssetViewModel> {
  private final Provider<RealmDataStore> realmDataStoreProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ExternalReferenceServices> externalReferenceServicesProvider;

  private final Provider<AugmentPlayerAdvanced> augmentPlayerAdvancedProvider;

  public AssetViewModel_Factory(Provider<RealmDataStore> realmDataStoreProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ExternalReferenceServices> externalReferenceServicesProvider,
      Provider<AugmentPlayerAdvanced> augmentPlayerAdvancedProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later with a NullPointerException inside get.
    assert realmDataStoreProvider != null;
    this.realmDataStoreProvider = realmDataStoreProvider;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
    assert externalReferenceServicesProvider != null;
    this.externalReferenceServicesProvider = externalReferenceServicesProvider;
    assert augmentPlayerAdvancedProvider != null;
    this.augmentPlayerAdvancedProvider = augmentPlayerAdvancedProvider;
  }

  @Override
  public AssetViewModel get() {
    // No instance is cached: each call asks every provider again and passes the results in the
    // order the AssetViewModel constructor expects.
    return new AssetViewModel(realmDataStoreProvider.get(), fileManagerProvider.get(), externalReferenceServicesProvider.get(), augmentPlayerAdvancedProvider.get());
  }

  public static Factory<AssetViewModel> create(Provider<RealmDataStore> realmDataStoreProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ExternalReferenceServices> externalReferenceServicesProvider,
      Provider<AugmentPlayerAdvanced> augmentPlayerAdvancedProvider) {
    // Static entry point that does the same thing as calling the constructor directly, with the
    // same null checks.
    return new AssetViewModel_Factory(realmDataStoreProvider, fileManagerProvider, externalReferenceServicesProvider, augmentPlayerAdvancedProvider);
  }
}
