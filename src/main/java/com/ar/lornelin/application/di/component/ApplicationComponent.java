/*
 * Root Dagger graph with singleton scope, built from ApplicationModule. It injects the application
 * object and opens child graphs: one per screen through plus(ActivityModule), and one for sync
 * work through plus(SynchronizationModule). Both child graphs reuse this graph's singleton
 * instances.
 */
package com.ar.lornelin.application.di.component;

import com.ar.lornelin.AugmentApplication;
import com.ar.lornelin.application.di.module.ActivityModule;
import com.ar.lornelin.application.di.module.ApplicationModule;
import com.ar.lornelin.application.di.module.SynchronizationModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { ApplicationModule.class })
public interface ApplicationComponent {

    void inject(AugmentApplication application);

    ActivityComponent plus(ActivityModule activityModule);

    SynchronizationComponent plus(SynchronizationModule synchronizationModule);
}
