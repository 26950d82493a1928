/*
 * Builds a NetworkManager for the Dagger graph by passing the Fragment taken from its provider to
 * GalleryFragmentModule.provideNetworkManager, and rejects a null result with a
 * NullPointerException.
 */
package com.ar.lornelin.arplayer;

import android.support.v4.app.Fragment;

import com.ar.lornelin.arplayer.utils.NetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryFragmentModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
    private final GalleryFragmentModule module;

    private final Provider<Fragment> fragmentProvider;

    public GalleryFragmentModule_ProvideNetworkManagerFactory(GalleryFragmentModule module, Provider<Fragment> fragmentProvider) {
        assert module != null;
        this.module = module;
        assert fragmentProvider != null;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public NetworkManager get() {
        // The fragment is fetched afresh on each call and nothing is cached here, so two get()
        // calls invoke the module twice.
        return Preconditions.checkNotNull(
                module.provideNetworkManager(fragmentProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NetworkManager> create(GalleryFragmentModule module, Provider<Fragment> fragmentProvider) {
        return new GalleryFragmentModule_ProvideNetworkManagerFactory(module, fragmentProvider);
    }

}
