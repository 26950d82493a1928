/*
 * Supplies UserServices from ApplicationModule.provideUserServices, fed with the
 * AugmentServiceGenerator its provider returns. Each get() repeats the provider lookup and the
 * module call, since this factory stores no result.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.arplayer.services.AugmentServiceGenerator;
import com.ar.lornelin.arplayer.services.v2.UserServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserServicesFactory implements Factory<UserServices> {
  private final ApplicationModule module;

  private final Provider<AugmentServiceGenerator> serviceGeneratorProvider;

  public ApplicationModule_ProvideUserServicesFactory(ApplicationModule module, Provider<AugmentServiceGenerator> serviceGeneratorProvider) {
    assert module != null;
    this.module = module;
    assert serviceGeneratorProvider != null;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public UserServices get() {
    // A null UserServices from the module is rejected by checkNotNull, which throws with this
    // message.
    return Preconditions.checkNotNull(module.provideUserServices(serviceGeneratorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserServices> create(ApplicationModule module, Provider<AugmentServiceGenerator> serviceGeneratorProvider) {
    return new ApplicationModule_ProvideUserServicesFactory(module, serviceGeneratorProvider);
  }
}
