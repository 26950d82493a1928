/*
 * Gives Dagger AuthenticationServices by resolving an AugmentServiceGenerator from its provider
 * and having the module's provideAuthenticationServices method create the service from it.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.arplayer.services.AugmentServiceGenerator;
import com.ar.lornelin.arplayer.services.AuthenticationServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthenticationServicesFactory
    implements Factory<AuthenticationServices> {
  private final ApplicationModule module;

  private final Provider<AugmentServiceGenerator> serviceGeneratorProvider;

  public ApplicationModule_ProvideAuthenticationServicesFactory(
      ApplicationModule module,
      Provider<AugmentServiceGenerator> serviceGeneratorProvider) {
    assert module != null;
    this.module = module;
    assert serviceGeneratorProvider != null;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public AuthenticationServices get() {
    // Each get() fetches the generator and calls createService again, so nothing here reuses an
    // earlier service object; a null from the module throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideAuthenticationServices(serviceGeneratorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthenticationServices> create(
      ApplicationModule module,
      Provider<AugmentServiceGenerator> serviceGeneratorProvider) {
    return new ApplicationModule_ProvideAuthenticationServicesFactory(module, serviceGeneratorProvider);
  }
}
