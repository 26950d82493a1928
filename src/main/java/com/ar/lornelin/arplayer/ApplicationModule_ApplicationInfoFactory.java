/*
 * Gives Dagger an ApplicationInfo by calling the module's applicationInfo method, which needs no
 * other dependencies.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.arplayer.utils.ApplicationInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ApplicationInfoFactory implements Factory<ApplicationInfo> {
  private final ApplicationModule module;

  public ApplicationModule_ApplicationInfoFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApplicationInfo get() {
    // Each call builds a new ApplicationInfo through the module; a null result throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.applicationInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplicationInfo> create(ApplicationModule module) {
    return new ApplicationModule_ApplicationInfoFactory(module);
  }
}
