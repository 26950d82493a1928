/*
 * Builds FileManager instances for Dagger. Each get() call pulls fresh values from the four
 * providers, passes them to the FileManager constructor, and then runs the members injector on the
 * new object. The static create method only wraps the constructor, and the constructor checks that
 * every dependency is non-null before storing it.
 */
package com.ar.lornelin.sync.file;

import android.app.DownloadManager;

import com.ar.lornelin.arplayer.assets.AssetFileServices;
import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.io.File;

import javax.inject.Provider;

public final class FileManager_Factory implements Factory<FileManager> {
  private final MembersInjector<FileManager> fileManagerMembersInjector;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<File> asset3dCacheDirProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<AssetFileServices> assetFileServicesProvider;

  public FileManager_Factory(
      MembersInjector<FileManager> fileManagerMembersInjector,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<File> asset3dCacheDirProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<AssetFileServices> assetFileServicesProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later in get().
    assert fileManagerMembersInjector != null;
    this.fileManagerMembersInjector = fileManagerMembersInjector;
    assert downloadManagerProvider != null;
    this.downloadManagerProvider = downloadManagerProvider;
    assert asset3dCacheDirProvider != null;
    this.asset3dCacheDirProvider = asset3dCacheDirProvider;
    assert requestManagerProvider != null;
    this.requestManagerProvider = requestManagerProvider;
    assert assetFileServicesProvider != null;
    this.assetFileServicesProvider = assetFileServicesProvider;
  }

  @Override
  public FileManager get() {
    // Provider values are fetched in constructor-parameter order. Member injection runs after
    // construction, so injected members are not yet set while the FileManager constructor runs.
    return MembersInjectors.injectMembers(
        fileManagerMembersInjector,
        new FileManager(
            downloadManagerProvider.get(),
            asset3dCacheDirProvider.get(),
            requestManagerProvider.get(),
            assetFileServicesProvider.get()));
  }

  /**
   * Behaves the same as calling the constructor directly, but returns the object typed as
   * Factory<FileManager>.
   */
  public static Factory<FileManager> create(
      MembersInjector<FileManager> fileManagerMembersInjector,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<File> asset3dCacheDirProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<AssetFileServices> assetFileServicesProvider) {
    return new FileManager_Factory(
        fileManagerMembersInjector,
        downloadManagerProvider,
        asset3dCacheDirProvider,
        requestManagerProvider,
        assetFileServicesProvider);
  }
}
