/*
 * Dagger factory that builds a Model3dViewModel from three providers. The constructor only stores
 * the providers. Each get call asks every provider for a value and constructs a new view model, so
 * this class caches no instance. The static create method is a shortcut to the constructor.
 */
package com.ar.lornelin.ui.viewmodel;

import com.ar.lornelin.arplayer.services.v2.Model3DServices;
import com.ar.lornelin.sync.data.RealmDataStore;
import com.ar.lornelin.sync.file.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Model3dViewModel_Factory implements Factory<Model3dViewModel> {
  private final Provider<RealmDataStore> realmDataStoreProvider;

  private final Provider<Model3DServices> model3DServicesProvider;

  private final Provider<FileManager> fileManagerProvider;

  public Model3dViewModel_Factory(
      Provider<RealmDataStore> realmDataStoreProvider,
      Provider<Model3DServices> model3DServicesProvider,
      Provider<FileManager> fileManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here and fails with a NullPointerException when get calls it.
    assert realmDataStoreProvider != null;
    this.realmDataStoreProvider = realmDataStoreProvider;
    assert model3DServicesProvider != null;
    this.model3DServicesProvider = model3DServicesProvider;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public Model3dViewModel get() {
    return new Model3dViewModel(
        realmDataStoreProvider.get(), model3DServicesProvider.get(), fileManagerProvider.get());
  }

  public static Factory<Model3dViewModel> create(
      Provider<RealmDataStore> realmDataStoreProvider,
      Provider<Model3DServices> model3DServicesProvider,
      Provider<FileManager> fileManagerProvider) {
    return new Model3dViewModel_Factory(
        realmDataStoreProvider, model3DServicesProvider, fileManagerProvider);
  }
}
