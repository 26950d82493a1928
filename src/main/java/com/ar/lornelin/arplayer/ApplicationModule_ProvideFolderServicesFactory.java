/*
 * Builds FolderServices for Dagger from ApplicationModule.provideFolderServices, fed with whatever
 * AugmentServiceGenerator the stored provider yields. Nothing is cached here: every get() calls
 * the provider and the module method again.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.arplayer.services.AugmentServiceGenerator;
import com.ar.lornelin.arplayer.services.v2.FolderServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFolderServicesFactory implements Factory<FolderServices> {
  private final ApplicationModule module;

  private final Provider<AugmentServiceGenerator> serviceGeneratorProvider;

  public ApplicationModule_ProvideFolderServicesFactory(ApplicationModule module, Provider<AugmentServiceGenerator> serviceGeneratorProvider) {
    assert module != null;
    this.module = module;
    assert serviceGeneratorProvider != null;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public FolderServices get() {
    // The provider is read first, then its result goes to the module; a null result from the
    // module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideFolderServices(serviceGeneratorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FolderServices> create(ApplicationModule module, Provider<AugmentServiceGenerator> serviceGeneratorProvider) {
    return new ApplicationModule_ProvideFolderServicesFactory(module, serviceGeneratorProvider);
  }
}
