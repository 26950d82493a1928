/*
 * Supplies Model3DServices through ApplicationModule.provideModel3DServices, using the
 * AugmentServiceGenerator produced by the stored provider as its one input. Every get() repeats
 * both the provider lookup and the module call, with no caching in this class.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.arplayer.services.AugmentServiceGenerator;
import com.ar.lornelin.arplayer.services.v2.Model3DServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideModel3DServicesFactory implements Factory<Model3DServices> {
  private final ApplicationModule module;

  private final Provider<AugmentServiceGenerator> serviceGeneratorProvider;

  public ApplicationModule_ProvideModel3DServicesFactory(ApplicationModule module, Provider<AugmentServiceGenerator> serviceGeneratorProvider) {
    assert module != null;
    this.module = module;
    assert serviceGeneratorProvider != null;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public Model3DServices get() {
    // Any null from the module is rejected by checkNotNull, which throws with this message instead
    // of passing null on.
    return Preconditions.checkNotNull(module.provideModel3DServices(serviceGeneratorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Model3DServices> create(ApplicationModule module, Provider<AugmentServiceGenerator> serviceGeneratorProvider) {
    return new ApplicationModule_ProvideModel3DServicesFactory(module, serviceGeneratorProvider);
  }
}
