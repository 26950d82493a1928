/*
 * Dagger factory for the Vibrator: each get resolves a Context and asks ApplicationModule for it,
 * rejecting null.
 */
package com.ar.lornelin.arplayer;

import android.content.Context;
import android.os.Vibrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_VibratorFactory implements Factory<Vibrator> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_VibratorFactory(ApplicationModule module, Provider<Context> contextProvider) {
    // These null checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Vibrator get() {
    // Nothing is cached here, so every get calls the module again; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.vibrator(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Vibrator> create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_VibratorFactory(module, contextProvider);
  }
}
