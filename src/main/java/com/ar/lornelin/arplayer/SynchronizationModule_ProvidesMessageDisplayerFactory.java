/*
 * Supplies a MessageDisplayer to Dagger by asking SynchronizationModule to build one from the
 * Context the injected provider yields, rejecting a null result.
 */
package com.ar.lornelin.arplayer;

import android.content.Context;

import com.ar.lornelin.ui.dialogs.MessageDisplayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SynchronizationModule_ProvidesMessageDisplayerFactory implements Factory<MessageDisplayer> {
    private final Provider<Context> contextProvider;
    private final SynchronizationModule module;

    public SynchronizationModule_ProvidesMessageDisplayerFactory(SynchronizationModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public MessageDisplayer get() {
        // Each call fetches the Context again and invokes the module method anew, so no instance
        // is cached here; a null from the module makes checkNotNull throw a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(this.module.providesMessageDisplayer(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor, typed as Factory.
     */
    public static Factory<MessageDisplayer> create(SynchronizationModule module, Provider<Context> contextProvider) {
        return new SynchronizationModule_ProvidesMessageDisplayerFactory(module, contextProvider);
    }
}
