/*
 * Dagger factory that builds AugmentPlayerAdvancedImpl from ApplicationModule, pulling the
 * analytics dependency from a provider on each call. The factory caches nothing itself. Any
 * single-instance behaviour must come from whatever wraps it in the component.
 */
package com.ar.lornelin.application.di.module;

import com.ar.lornelin.arplayer.AugmentAnalyticsAdvanced;
import com.ar.lornelin.arplayer.AugmentPlayerAdvancedImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_AugmentPlayerAdvancedFactory
    implements Factory<AugmentPlayerAdvancedImpl> {
  private final ApplicationModule module;
  /**
   * Held as a Provider, not an instance, so the analytics object is resolved only when get() runs.
   */
  private final Provider<AugmentAnalyticsAdvanced> augmentAnalyticsAdvancedProvider;
  public ApplicationModule_AugmentPlayerAdvancedFactory(ApplicationModule module,
      Provider<AugmentAnalyticsAdvanced> augmentAnalyticsAdvancedProvider) {
    assert module != null;
    this.module = module;
    // Like the module check, this only fires with assertions enabled.
    assert augmentAnalyticsAdvancedProvider != null;
    this.augmentAnalyticsAdvancedProvider = augmentAnalyticsAdvancedProvider;
  }

  @Override
  public AugmentPlayerAdvancedImpl get() {
    // Resolves the analytics provider first, then passes the result to the module method. A null
    // player is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.augmentPlayerAdvanced(augmentAnalyticsAdvancedProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that simply calls the constructor, so the same assertion rules apply to
   * both arguments.
   */
  public static Factory<AugmentPlayerAdvancedImpl> create(
      ApplicationModule module,
      Provider<AugmentAnalyticsAdvanced> augmentAnalyticsAdvancedProvider) {
    return new ApplicationModule_AugmentPlayerAdvancedFactory(module, augmentAnalyticsAdvancedProvider); }
}
