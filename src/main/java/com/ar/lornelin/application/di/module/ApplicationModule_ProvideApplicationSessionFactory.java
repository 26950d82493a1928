/*
 * Dagger factory for ApplicationSession. get() returns the module's shared dataStore, the same
 * object used for the device and token bindings, after a null check.
 */
package com.ar.lornelin.application.di.module;

import com.ar.lornelin.application.ApplicationSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationSessionFactory
    implements Factory<ApplicationSession> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationSessionFactory(ApplicationModule module) {  
    // Only active with assertions enabled, so in normal runs a null module fails later inside
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ApplicationSession get() {  
    return Preconditions.checkNotNull(
        module.provideApplicationSession(),
        "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<ApplicationSession> create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationSessionFactory(module); }
}
