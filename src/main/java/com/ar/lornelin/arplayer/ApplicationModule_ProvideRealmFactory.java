/*
 * Obtains a Realm for Dagger by passing the Context from its provider into
 * ApplicationModule.provideRealm. Each get() repeats that call, so this factory does not keep or
 * share a Realm between requests.
 */
package com.ar.lornelin.arplayer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRealmFactory implements Factory<Realm> {
  private final ApplicationModule module;

  private final Provider<Context> applicationContextProvider;

  public ApplicationModule_ProvideRealmFactory(ApplicationModule module, Provider<Context> applicationContextProvider) {
    assert module != null;
    this.module = module;
    assert applicationContextProvider != null;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public Realm get() {
    // The Context is resolved first; a null Realm from the module is turned into a
    // NullPointerException by checkNotNull.
    return Preconditions.checkNotNull(
        module.provideRealm(applicationContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Realm> create(ApplicationModule module, Provider<Context> applicationContextProvider) {
    return new ApplicationModule_ProvideRealmFactory(module, applicationContextProvider);
  }
}
