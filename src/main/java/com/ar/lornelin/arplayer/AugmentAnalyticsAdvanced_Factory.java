/*
 * Builds AugmentAnalyticsAdvanced objects for Dagger. Each get() call constructs a new instance
 * from the provided service generator, then runs the members injector on it before returning it.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.arplayer.services.AugmentServiceGenerator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AugmentAnalyticsAdvanced_Factory implements Factory<AugmentAnalyticsAdvanced> {
  private final MembersInjector<AugmentAnalyticsAdvanced> augmentAnalyticsAdvancedMembersInjector;

  private final Provider<AugmentServiceGenerator> serviceGeneratorProvider;

  public AugmentAnalyticsAdvanced_Factory(
      MembersInjector<AugmentAnalyticsAdvanced> augmentAnalyticsAdvancedMembersInjector,
      Provider<AugmentServiceGenerator> serviceGeneratorProvider) {
    // These asserts run only when the JVM enables assertions, so a null argument is otherwise
    // caught later, on the first get().
    assert augmentAnalyticsAdvancedMembersInjector != null;
    this.augmentAnalyticsAdvancedMembersInjector = augmentAnalyticsAdvancedMembersInjector;
    assert serviceGeneratorProvider != null;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public AugmentAnalyticsAdvanced get() {
    // Constructor injection comes first, then field and method injection through the members
    // injector, so injected members are set before the caller sees the object.
    return MembersInjectors.injectMembers(
        augmentAnalyticsAdvancedMembersInjector, new AugmentAnalyticsAdvanced(serviceGeneratorProvider.get()));
  }

  public static Factory<AugmentAnalyticsAdvanced> create(
      MembersInjector<AugmentAnalyticsAdvanced> augmentAnalyticsAdvancedMembersInjector,
      Provider<AugmentServiceGenerator> serviceGeneratorProvider) {
    return new AugmentAnalyticsAdvanced_Factory(augmentAnalyticsAdvancedMembersInjector, serviceGeneratorProvider);
  }
}
