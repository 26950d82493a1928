/*
 * Dagger factory that delegates each get() to ActivityModule.provideBranchHelper. It rejects a
 * null result with a NullPointerException carrying the message below.
 */
package com.ar.lornelin.application.di.module;

import com.ar.lornelin.arplayer.BranchHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideBranchHelperFactory implements Factory<BranchHelper> {
  private final ActivityModule module;

  public ActivityModule_ProvideBranchHelperFactory(ActivityModule module) {  
    // Checked only when JVM assertions are enabled; otherwise a null module passes here and fails
    // on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BranchHelper get() {  
    return Preconditions.checkNotNull(
        module.provideBranchHelper(),
        "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<BranchHelper> create(ActivityModule module) {
    return new ActivityModule_ProvideBranchHelperFactory(module); }
}
