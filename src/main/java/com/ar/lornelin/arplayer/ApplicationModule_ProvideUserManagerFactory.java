/*
 * Creates the UserManager by collecting a Context, RealmDataStore, FileManager and
 * AnalyticsCallbacks from their providers and passing them to
 * ApplicationModule.provideUserManager. Each get() resolves all four again and calls the module
 * afresh, so this class holds no UserManager of its own.
 */
package com.ar.lornelin.arplayer;

import android.content.Context;

import com.ar.lornelin.sync.data.RealmDataStore;
import com.ar.lornelin.sync.file.FileManager;
import com.ar.lornelin.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RealmDataStore> dataStoreProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<AnalyticsCallbacks> analyticsProvider;

  /**
   * The constructor only stores the providers and resolves none of them; nothing is created until
   * get() is called.
   */
  public ApplicationModule_ProvideUserManagerFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<RealmDataStore> dataStoreProvider, Provider<FileManager> fileManagerProvider, Provider<AnalyticsCallbacks> analyticsProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UserManager get() {
    // The arguments are evaluated left to right, so the Context comes first, then the data store,
    // file manager and analytics callbacks. If the module returns null, checkNotNull throws a
    // NullPointerException with this message instead of returning it.
    return Preconditions.checkNotNull(module.provideUserManager(contextProvider.get(), dataStoreProvider.get(), fileManagerProvider.get(), analyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserManager> create(ApplicationModule module, Provider<Context> contextProvider, Provider<RealmDataStore> dataStoreProvider, Provider<FileManager> fileManagerProvider, Provider<AnalyticsCallbacks> analyticsProvider) {
    return new ApplicationModule_ProvideUserManagerFactory(module, contextProvider, dataStoreProvider, fileManagerProvider, analyticsProvider);
  }
}
