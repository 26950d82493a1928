/*
 * Dagger factory for the DeviceManager binding. Because deviceManager() returns the module's
 * dataStore field, every get() yields that same object, null-checked.
 */
package com.ar.lornelin.application.di.module;

import com.ar.lornelin.arplayer.services.DeviceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_DeviceManagerFactory implements Factory<DeviceManager> {
  private final ApplicationModule module;

  public ApplicationModule_DeviceManagerFactory(ApplicationModule module) {  
    // Skipped unless assertions are enabled, so a null module fails only later in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceManager get() {  
    return Preconditions.checkNotNull(
        module.deviceManager(),
        "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<DeviceManager> create(ApplicationModule module) {
    return new ApplicationModule_DeviceManagerFactory(module); }
}
