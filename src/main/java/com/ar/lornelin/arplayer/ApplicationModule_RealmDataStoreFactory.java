/*
 * Builds a RealmDataStore for Dagger by passing the Realm from its provider into
 * ApplicationModule.realmDataStore. The Realm is requested again on each get(), so each new store
 * gets whatever Realm that provider yields at that moment.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.sync.data.RealmDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ApplicationModule_RealmDataStoreFactory implements Factory<RealmDataStore> {
  private final ApplicationModule module;

  private final Provider<Realm> realmProvider;

  public ApplicationModule_RealmDataStoreFactory(ApplicationModule module, Provider<Realm> realmProvider) {
    assert module != null;
    this.module = module;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmDataStore get() {
    // checkNotNull turns a null store from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.realmDataStore(realmProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealmDataStore> create(ApplicationModule module, Provider<Realm> realmProvider) {
    return new ApplicationModule_RealmDataStoreFactory(module, realmProvider);
  }
}
