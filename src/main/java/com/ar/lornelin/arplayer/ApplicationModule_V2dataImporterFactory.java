/*
 * Supplies a V2DataImporter by resolving a Context, Realm, DeviceManager, UserManager and
 * FileManager from five providers and passing them to ApplicationModule.v2dataImporter. Each get()
 * resolves all five again and calls the module anew, so asking for the importer can also cause new
 * instances of its dependencies to be built if their providers do not share them.
 */
package com.ar.lornelin.arplayer;

import android.content.Context;

import com.ar.lornelin.sync.file.FileManager;
import com.ar.lornelin.user.UserManager;
import com.ar.lornelin.utils.V2DataImporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ApplicationModule_V2dataImporterFactory implements Factory<V2DataImporter> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * Only stores the providers; none is resolved until get(), and the asserts run only with
   * assertions enabled.
   */
  public ApplicationModule_V2dataImporterFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<Realm> realmProvider, Provider<DeviceManager> deviceManagerProvider, Provider<UserManager> userManagerProvider, Provider<FileManager> fileManagerProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public V2DataImporter get() {
    // The arguments are evaluated left to right: Context, then Realm, DeviceManager, UserManager
    // and FileManager, so any object these providers create is built in that order. A null
    // importer from the module makes checkNotNull throw with this message.
    return Preconditions.checkNotNull(module.v2dataImporter(contextProvider.get(), realmProvider.get(), deviceManagerProvider.get(), userManagerProvider.get(), fileManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<V2DataImporter> create(ApplicationModule module, Provider<Context> contextProvider, Provider<Realm> realmProvider, Provider<DeviceManager> deviceManagerProvider, Provider<UserManager> userManagerProvider, Provider<FileManager> fileManagerProvider) {
    return new ApplicationModule_V2dataImporterFactory(module, contextProvider, realmProvider, deviceManagerProvider, userManagerProvider, fileManagerProvider);
  }
}
