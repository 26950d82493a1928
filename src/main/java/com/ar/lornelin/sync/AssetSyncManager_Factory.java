/*
 * Dagger factory that builds a new AssetSyncManager on each get(), taking the content resolver,
 * file manager and Realm data store from their providers at that moment.
 */
package com.ar.lornelin.sync;

import android.content.ContentResolver;

import com.ar.lornelin.sync.data.RealmDataStore;
import com.ar.lornelin.sync.file.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetSyncManager_Factory implements Factory<AssetSyncManager> {
  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<RealmDataStore> realmDataStoreProvider;

  public AssetSyncManager_Factory(
      Provider<ContentResolver> contentResolverProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<RealmDataStore> realmDataStoreProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled.
    // Otherwise a null provider fails later, inside get().
    assert contentResolverProvider != null;
    this.contentResolverProvider = contentResolverProvider;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
    assert realmDataStoreProvider != null;
    this.realmDataStoreProvider = realmDataStoreProvider;
  }

  @Override
  public AssetSyncManager get() {
    return new AssetSyncManager(
        contentResolverProvider.get(), fileManagerProvider.get(), realmDataStoreProvider.get());
  }

  /**
   * Does the same as the constructor, but returns the result typed as the Factory interface.
   */
  public static Factory<AssetSyncManager> create(
      Provider<ContentResolver> contentResolverProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<RealmDataStore> realmDataStoreProvider) {
    return new AssetSyncManager_Factory(
        contentResolverProvider, fileManagerProvider, realmDataStoreProvider);
  }
}
