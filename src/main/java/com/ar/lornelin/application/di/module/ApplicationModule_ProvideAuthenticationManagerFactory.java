/*
 * Dagger factory for the TokenManager binding. provideAuthenticationManager returns the shared
 * dataStore, so tokens and the session live in one object. A null value is rejected.
 */
package com.ar.lornelin.application.di.module;

import com.ar.lornelin.arplayer.services.TokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAuthenticationManagerFactory implements Factory<TokenManager> {
  private final ApplicationModule module;
  public ApplicationModule_ProvideAuthenticationManagerFactory(ApplicationModule module) {
    // Only active with assertions enabled, so a null module otherwise fails later when get() calls
    // through it.
    assert module != null;
    this.module = module;
  }

  @Override
  public TokenManager get() {  
    return Preconditions.checkNotNull(
        module.provideAuthenticationManager(),
        "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<TokenManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvideAuthenticationManagerFactory(module); }
}
