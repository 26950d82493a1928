/*
 * Gives Dagger AssetFileServices by delegating to the module's assetFileServices method, which
 * takes no dependencies.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.arplayer.assets.AssetFileServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_AssetFileServicesFactory
    implements Factory<AssetFileServices> {
  private final ApplicationModule module;

  public ApplicationModule_AssetFileServicesFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AssetFileServices get() {
    // Every get() asks AssetFileServiceGenerator for a new service through the module;
    // checkNotNull turns a null into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.assetFileServices(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssetFileServices> create(ApplicationModule module) {
    return new ApplicationModule_AssetFileServicesFactory(module);
  }
}
