/*
 * Gives Dagger the AnalyticsCallbacks made by the module's package-private
 * provideAnalyticsCallbacks method, which this class can call because it shares the module's
 * package.
 */
package com.ar.lornelin.arplayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAnalyticsCallbacksFactory
    implements Factory<AnalyticsCallbacks> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAnalyticsCallbacksFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AnalyticsCallbacks get() {
    // Each call creates a new AnalyticsManager; a null is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAnalyticsCallbacks(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsCallbacks> create(ApplicationModule module) {
    return new ApplicationModule_ProvideAnalyticsCallbacksFactory(module);
  }
}
