/*
 * Dagger factory for the system DownloadManager: each get resolves a Context and asks
 * ApplicationModule for the manager, rejecting null.
 */
package com.ar.lornelin.arplayer;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_DownloadManagerFactory implements Factory<DownloadManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_DownloadManagerFactory(ApplicationModule module, Provider<Context> contextProvider) {
    // These null checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    // Nothing is cached here, so every get calls the module again; a null manager throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.downloadManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadManager> create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_DownloadManagerFactory(module, contextProvider);
  }
}
