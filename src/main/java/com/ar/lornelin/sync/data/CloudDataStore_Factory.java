/*
 * Dagger factory that builds a CloudDataStore from two providers; each get() call asks both
 * providers for a value and constructs a new store, so no store instance is shared between calls.
 */
package com.ar.lornelin.sync.data;

import com.ar.lornelin.arplayer.services.v2.FolderServices;
import com.ar.lornelin.arplayer.services.v2.UserServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudDataStore_Factory implements Factory<CloudDataStore> {
  private final Provider<UserServices> userServicesProvider;

  private final Provider<FolderServices> folderServicesProvider;

  public CloudDataStore_Factory(
      Provider<UserServices> userServicesProvider, Provider<FolderServices> folderServicesProvider) {
    // These null checks run only when Java assertions are enabled at runtime.
    assert userServicesProvider != null;
    this.userServicesProvider = userServicesProvider;
    assert folderServicesProvider != null;
    this.folderServicesProvider = folderServicesProvider;
  }

  @Override
  public CloudDataStore get() {
    return new CloudDataStore(userServicesProvider.get(), folderServicesProvider.get());
  }

  /**
   * Wraps the two providers in a new factory instance.
   */
  public static Factory<CloudDataStore> create(
      Provider<UserServices> userServicesProvider,
      Provider<FolderServices> folderServicesProvider) {
    return new CloudDataStore_Factory(userServicesProvider, folderServicesProvider);
  }
}
