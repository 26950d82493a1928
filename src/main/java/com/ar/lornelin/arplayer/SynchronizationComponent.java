/*
 * Dagger subcomponent that fills SynchronizationIntentService's injected members from
 * SynchronizationModule bindings and its parent's.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.sync.SynchronizationIntentService;

import dagger.Subcomponent;

import javax.inject.Singleton;

@Singleton
@Subcomponent(modules = { SynchronizationModule.class })
public interface SynchronizationComponent {

    void inject(SynchronizationIntentService syncIntentService);
}
