/*
 * Fills the two injected fields of an AugmentApplication, analyticsManager and userManager, from
 * providers handed in at construction or through create. Each injectMembers call asks both
 * providers for a value, so whether the application gets shared or fresh objects depends on the
 * providers. A null target throws NullPointerException before any field is set, and the provider
 * null checks run only when Java assertions are enabled.
 */
package com.ar.lornelin;

import com.ar.lornelin.arplayer.AnalyticsCallbacks;
import com.ar.lornelin.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AugmentApplication_MembersInjector implements MembersInjector<AugmentApplication> {
  private final Provider<AnalyticsCallbacks> analyticsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public AugmentApplication_MembersInjector(
      Provider<AnalyticsCallbacks> analyticsManagerProvider,
      Provider<UserManager> userManagerProvider) {
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<AugmentApplication> create(
      Provider<AnalyticsCallbacks> analyticsManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new AugmentApplication_MembersInjector(analyticsManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(AugmentApplication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticsManager = analyticsManagerProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
