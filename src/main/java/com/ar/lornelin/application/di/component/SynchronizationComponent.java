package com.ar.lornelin.application.di.component;

import com.ar.lornelin.application.di.module.SynchronizationModule;
import com.ar.lornelin.sync.SynchronizationIntentService;

import dagger.Subcomponent;

import javax.inject.Singleton;

@Singleton
@Subcomponent(modules = { SynchronizationModule.class })
public interface SynchronizationComponent {

    void inject(SynchronizationIntentService syncIntentService);
}
