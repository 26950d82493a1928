/*
 * Turns ApplicationModule.provideGalleryServices into a Dagger Factory whose only input is an
 * AugmentServiceGenerator provider. The factory keeps no instance of its own, so each get() yields
 * whatever the module builds on that call.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.arplayer.services.AugmentServiceGenerator;
import com.ar.lornelin.arplayer.services.v2.GalleryServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGalleryServicesFactory implements Factory<GalleryServices> {
  private final ApplicationModule module;

  private final Provider<AugmentServiceGenerator> serviceGeneratorProvider;

  public ApplicationModule_ProvideGalleryServicesFactory(ApplicationModule module, Provider<AugmentServiceGenerator> serviceGeneratorProvider) {
    assert module != null;
    this.module = module;
    assert serviceGeneratorProvider != null;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public GalleryServices get() {
    // get() never returns null: a null from provideGalleryServices is turned into a
    // NullPointerException by checkNotNull, naming the non-@Nullable rule.
    return Preconditions.checkNotNull(module.provideGalleryServices(serviceGeneratorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GalleryServices> create(ApplicationModule module, Provider<AugmentServiceGenerator> serviceGeneratorProvider) {
    return new ApplicationModule_ProvideGalleryServicesFactory(module, serviceGeneratorProvider);
  }
}
