/*
 * Gives Dagger an AugmentPlayerAdvanced by resolving an AugmentAnalyticsAdvanced from its provider
 * and passing it to the module's augmentPlayerAdvanced method.
 */
package com.ar.lornelin.arplayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_AugmentPlayerAdvancedFactory
    implements Factory<AugmentPlayerAdvanced> {
  private final ApplicationModule module;

  private final Provider<AugmentAnalyticsAdvanced> augmentAnalyticsAdvancedProvider;

  public ApplicationModule_AugmentPlayerAdvancedFactory(
      ApplicationModule module,
      Provider<AugmentAnalyticsAdvanced> augmentAnalyticsAdvancedProvider) {
    assert module != null;
    this.module = module;
    // Assertions are off unless enabled at runtime, so a null provider is not caught here but at
    // the first get().
    assert augmentAnalyticsAdvancedProvider != null;
    this.augmentAnalyticsAdvancedProvider = augmentAnalyticsAdvancedProvider;
  }

  @Override
  public AugmentPlayerAdvanced get() {
    // The analytics dependency is fetched on every call and a new AugmentPlayerAdvancedImpl is
    // built from it; a null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.augmentPlayerAdvanced(augmentAnalyticsAdvancedProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AugmentPlayerAdvanced> create(
      ApplicationModule module,
      Provider<AugmentAnalyticsAdvanced> augmentAnalyticsAdvancedProvider) {
    return new ApplicationModule_AugmentPlayerAdvancedFactory(
        module, augmentAnalyticsAdvancedProvider);
  }
}
