/*
 * Builds SynchronizationManager instances for Dagger from five providers stored when the factory
 * is constructed. Each get() call asks every provider for a value and passes all five to the
 * SynchronizationManager constructor, so a new manager is created per call, and whether its
 * dependencies are shared depends on how each provider is scoped. The static create method is only
 * a shortcut for the constructor.
 */
package com.ar.lornelin.sync;

import android.support.v4.content.LocalBroadcastManager;

import com.ar.lornelin.sync.data.CloudDataStore;
import com.ar.lornelin.sync.data.RealmDataStore;
import com.ar.lornelin.sync.file.FileManager;
import com.ar.lornelin.ui.dialogs.MessageDisplayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynchronizationManager_Factory implements Factory<SynchronizationManager> {
    private final Provider<CloudDataStore> cloudDataStoreProvider;
    private final Provider<FileManager> fileManagerProvider;
    private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;
    private final Provider<MessageDisplayer> messageDisplayerProvider;
    private final Provider<RealmDataStore> realmDataStoreProvider;

    /**
     * The parameter order differs from the field declaration order, but it matches the argument
     * order that get() uses for the SynchronizationManager constructor.
     */
    public SynchronizationManager_Factory(Provider<CloudDataStore> cloudDataStoreProvider, Provider<RealmDataStore> realmDataStoreProvider, Provider<FileManager> fileManagerProvider, Provider<LocalBroadcastManager> localBroadcastManagerProvider, Provider<MessageDisplayer> messageDisplayerProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // is stored and fails with NullPointerException the first time get() is called.
        assert cloudDataStoreProvider != null;
        this.cloudDataStoreProvider = cloudDataStoreProvider;
        assert realmDataStoreProvider != null;
        this.realmDataStoreProvider = realmDataStoreProvider;
        assert fileManagerProvider != null;
        this.fileManagerProvider = fileManagerProvider;
        assert localBroadcastManagerProvider != null;
        this.localBroadcastManagerProvider = localBroadcastManagerProvider;
        assert messageDisplayerProvider != null;
        this.messageDisplayerProvider = messageDisplayerProvider;
    }

    @Override
    public SynchronizationManager get() {
        // Dependencies are fetched in order: cloud store, Realm store, file manager, broadcast
        // manager, then message displayer, and every call builds a separate manager.
        return new SynchronizationManager(this.cloudDataStoreProvider.get(), this.realmDataStoreProvider.get(), this.fileManagerProvider.get(), this.localBroadcastManagerProvider.get(), this.messageDisplayerProvider.get());
    }

    /**
     * Does the same as the constructor, but returns the result typed as Factory.
     */
    public static Factory<SynchronizationManager> create(Provider<CloudDataStore> cloudDataStoreProvider, Provider<RealmDataStore> realmDataStoreProvider, Provider<FileManager> fileManagerProvider, Provider<LocalBroadcastManager> localBroadcastManagerProvider, Provider<MessageDisplayer> messageDisplayerProvider) {
        return new SynchronizationManager_Factory(cloudDataStoreProvider, realmDataStoreProvider, fileManagerProvider, localBroadcastManagerProvider, messageDisplayerProvider);
    }
}
