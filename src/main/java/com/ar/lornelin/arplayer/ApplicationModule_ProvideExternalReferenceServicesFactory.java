/*
 * Supplies ExternalReferenceServices to Dagger by passing the AugmentServiceGenerator from its
 * provider into ApplicationModule.provideExternalReferenceServices. Each get() asks the provider
 * and the module again, so any reuse of instances comes from the provider or the module, not from
 * this factory.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.arplayer.services.AugmentServiceGenerator;
import com.ar.lornelin.arplayer.services.v2.ExternalReferenceServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideExternalReferenceServicesFactory implements Factory<ExternalReferenceServices> {
  private final ApplicationModule module;

  private final Provider<AugmentServiceGenerator> serviceGeneratorProvider;

  public ApplicationModule_ProvideExternalReferenceServicesFactory(ApplicationModule module, Provider<AugmentServiceGenerator> serviceGeneratorProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null module is
    // stored and only fails as a NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert serviceGeneratorProvider != null;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public ExternalReferenceServices get() {
    // If the module method returns null, checkNotNull throws with this message rather than handing
    // null to the injection site.
    return Preconditions.checkNotNull(
        module.provideExternalReferenceServices(serviceGeneratorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExternalReferenceServices> create(ApplicationModule module, Provider<AugmentServiceGenerator> serviceGeneratorProvider) {
    return new ApplicationModule_ProvideExternalReferenceServicesFactory(module, serviceGeneratorProvider);
  }
}
