/*
 * Sets the analyticsCallbacks field of a TrackingTutorialFragment from a provider, calling get()
 * on each injection.
 */
package com.ar.lornelin.ui.fragment;

import com.ar.lornelin.arplayer.AnalyticsCallbacks;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackingTutorialFragment_MembersInjector implements MembersInjector<TrackingTutorialFragment> {
    private final Provider<AnalyticsCallbacks> analyticsCallbacksProvider;

    public TrackingTutorialFragment_MembersInjector(
            Provider<AnalyticsCallbacks> analyticsCallbacksProvider) {
        // The assert checks only when assertions are enabled; otherwise a null provider is stored
        // and fails at injection.
        assert analyticsCallbacksProvider != null;
        this.analyticsCallbacksProvider = analyticsCallbacksProvider;
    }

    public static MembersInjector<TrackingTutorialFragment> create(
            Provider<AnalyticsCallbacks> analyticsCallbacksProvider) {
        return new TrackingTutorialFragment_MembersInjector(analyticsCallbacksProvider);
    }

    @Override
    public void injectMembers(TrackingTutorialFragment instance) {
        // A null target is rejected with a NullPointerException before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.analyticsCallbacks = analyticsCallbacksProvider.get();
        }
    }
}
