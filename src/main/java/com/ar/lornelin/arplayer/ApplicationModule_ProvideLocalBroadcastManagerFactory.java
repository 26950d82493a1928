/*
 * Provides a LocalBroadcastManager by handing the Context from its provider to
 * ApplicationModule.provideLocalBroadcastManager. Each get() resolves the Context again before
 * calling the module, and this factory holds no result between calls.
 */
package com.ar.lornelin.arplayer;

import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final ApplicationModule module;

  private final Provider<Context> applicationProvider;

  public ApplicationModule_ProvideLocalBroadcastManagerFactory(ApplicationModule module, Provider<Context> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    // The Context is fetched before the module call; if the module returns null, checkNotNull
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLocalBroadcastManager(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalBroadcastManager> create(ApplicationModule module, Provider<Context> applicationProvider) {
    return new ApplicationModule_ProvideLocalBroadcastManagerFactory(module, applicationProvider);
  }
}
