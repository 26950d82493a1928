package com.ar.lornelin.arplayer;

import com.ar.lornelin.AugmentApplication;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    void inject(AugmentApplication augmentApplication);

    ActivityComponent plus(ActivityModule activityModule);

    SynchronizationComponent plus(SynchronizationModule synchronizationModule);
}
