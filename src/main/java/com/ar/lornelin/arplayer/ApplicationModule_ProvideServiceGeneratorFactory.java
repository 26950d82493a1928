/*
 * Assembles the AugmentServiceGenerator by pulling a UserManager, TokenManager, ApplicationInfo
 * and DeviceManager from four providers and passing them to
 * ApplicationModule.provideServiceGenerator. The other service factories in this package take this
 * generator as their input, so a failure here also stops them. Nothing is cached: each get()
 * queries all four providers again and calls the module once more.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.arplayer.services.AugmentServiceGenerator;
import com.ar.lornelin.arplayer.services.TokenManager;
import com.ar.lornelin.arplayer.utils.ApplicationInfo;
import com.ar.lornelin.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideServiceGeneratorFactory implements Factory<AugmentServiceGenerator> {
  private final ApplicationModule module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<ApplicationInfo> appInfoProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  /**
   * Each provider is checked by an assert, and those checks only run with assertions enabled;
   * otherwise a null provider surfaces as a NullPointerException at get().
   */
  public ApplicationModule_ProvideServiceGeneratorFactory(ApplicationModule module, Provider<UserManager> userManagerProvider, Provider<TokenManager> tokenManagerProvider, Provider<ApplicationInfo> appInfoProvider, Provider<DeviceManager> deviceManagerProvider) {
    assert module != null;
    this.module = module;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert tokenManagerProvider != null;
    this.tokenManagerProvider = tokenManagerProvider;
    assert appInfoProvider != null;
    this.appInfoProvider = appInfoProvider;
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public AugmentServiceGenerator get() {
    // Java evaluates arguments left to right, so the providers are queried in the order user
    // manager, token manager, app info, device manager, and any dependency one of them creates is
    // built in that order. A null generator from the module makes checkNotNull throw with this
    // message.
    return Preconditions.checkNotNull(module.provideServiceGenerator(userManagerProvider.get(), tokenManagerProvider.get(), appInfoProvider.get(), deviceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AugmentServiceGenerator> create(ApplicationModule module, Provider<UserManager> userManagerProvider, Provider<TokenManager> tokenManagerProvider, Provider<ApplicationInfo> appInfoProvider, Provider<DeviceManager> deviceManagerProvider) {
    return new ApplicationModule_ProvideServiceGeneratorFactory(module, userManagerProvider, tokenManagerProvider, appInfoProvider, deviceManagerProvider);
  }
}
