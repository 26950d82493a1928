/*
 * Wraps ApplicationModule.provideProductServices so Dagger can obtain ProductServices, built from
 * the AugmentServiceGenerator its provider returns. Calling get() twice runs the provider and the
 * module method twice; sharing of instances depends on those, not on this factory.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.arplayer.services.AugmentServiceGenerator;
import com.ar.lornelin.arplayer.services.v3.ProductServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideProductServicesFactory implements Factory<ProductServices> {
  private final ApplicationModule module;

  private final Provider<AugmentServiceGenerator> serviceGeneratorProvider;

  public ApplicationModule_ProvideProductServicesFactory(ApplicationModule module, Provider<AugmentServiceGenerator> serviceGeneratorProvider) {
    assert module != null;
    this.module = module;
    assert serviceGeneratorProvider != null;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public ProductServices get() {
    // checkNotNull makes a null from provideProductServices fail at once as a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.provideProductServices(serviceGeneratorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductServices> create(ApplicationModule module, Provider<AugmentServiceGenerator> serviceGeneratorProvider) {
    return new ApplicationModule_ProvideProductServicesFactory(module, serviceGeneratorProvider);
  }
}
