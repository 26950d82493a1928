/*
 * Supplies SharingServices objects to Dagger's injection graph from a Context, a FileManager and a
 * BranchHelper provider. The providers are stored once at construction. Each get() call then
 * queries all three and builds a new SharingServices, so this class keeps no instance between
 * calls.
 */
package com.ar.lornelin.arplayer;

import android.content.Context;

import com.ar.lornelin.sync.file.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharingServices_Factory implements Factory<SharingServices> {
  private final Provider<Context> contextProvider;
  private final Provider<FileManager> fileManagerProvider;
  private final Provider<BranchHelper> branchHelperProvider;

  public SharingServices_Factory(
      Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<BranchHelper> branchHelperProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null provider is
    // stored and fails later in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
    assert branchHelperProvider != null;
    this.branchHelperProvider = branchHelperProvider;
  }

  @Override
  public SharingServices get() {
    return new SharingServices(
        contextProvider.get(), fileManagerProvider.get(), branchHelperProvider.get());
  }

  public static Factory<SharingServices> create(
      Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<BranchHelper> branchHelperProvider) {
    return new SharingServices_Factory(
        contextProvider, fileManagerProvider, branchHelperProvider);
  }
}
