/*
 * Exposes ApplicationModule.provideKeyValueStore as a Dagger Factory with no dependencies, calling
 * the module method afresh on every get().
 */
package com.ar.lornelin.arplayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideKeyValueStoreFactory implements Factory<KeyValueStore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideKeyValueStoreFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public KeyValueStore get() {
    // A null store from the module makes checkNotNull throw instead of returning.
    return Preconditions.checkNotNull(
        module.provideKeyValueStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeyValueStore> create(ApplicationModule module) {
    return new ApplicationModule_ProvideKeyValueStoreFactory(module);
  }
}
