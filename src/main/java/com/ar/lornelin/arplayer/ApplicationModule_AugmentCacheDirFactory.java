/*
 * Dagger factory for the cache directory: each get resolves a Context and asks ApplicationModule
 * for the directory, rejecting null.
 */
package com.ar.lornelin.arplayer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ApplicationModule_AugmentCacheDirFactory implements Factory<File> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_AugmentCacheDirFactory(ApplicationModule module, Provider<Context> contextProvider) {
    // These null checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // Nothing is cached here, so every get calls the module again with a freshly resolved context;
    // a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.augmentCacheDir(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<File> create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_AugmentCacheDirFactory(module, contextProvider);
  }
}
