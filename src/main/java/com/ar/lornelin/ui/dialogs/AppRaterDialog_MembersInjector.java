/*
 * Implements Dagger's MembersInjector for AppRaterDialog. It holds one provider per injected
 * field, and on each injectMembers call it asks every provider for a value and writes it straight
 * into the dialog's package-visible fields. create is a static factory that just calls the
 * constructor.
 */
package com.ar.lornelin.ui.dialogs;

import com.ar.lornelin.arplayer.AnalyticsCallbacks;
import com.ar.lornelin.arplayer.ApplicationSession;
import com.ar.lornelin.arplayer.UriFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppRaterDialog_MembersInjector implements MembersInjector<AppRaterDialog> {
  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<AnalyticsCallbacks> analyticsCallbacksProvider;

  private final Provider<UriFactory> uriFactoryProvider;

  public AppRaterDialog_MembersInjector(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<AnalyticsCallbacks> analyticsCallbacksProvider,
      Provider<UriFactory> uriFactoryProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and throws later, at get().
    assert applicationSessionProvider != null;
    this.applicationSessionProvider = applicationSessionProvider;
    assert analyticsCallbacksProvider != null;
    this.analyticsCallbacksProvider = analyticsCallbacksProvider;
    assert uriFactoryProvider != null;
    this.uriFactoryProvider = uriFactoryProvider;
  }

  public static MembersInjector<AppRaterDialog> create(
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<AnalyticsCallbacks> analyticsCallbacksProvider,
      Provider<UriFactory> uriFactoryProvider) {
    return new AppRaterDialog_MembersInjector(
        applicationSessionProvider, analyticsCallbacksProvider, uriFactoryProvider);
  }

  @Override
  public void injectMembers(AppRaterDialog instance) {
    // A null dialog is rejected up front with an explicit message rather than failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.applicationSession = this.applicationSessionProvider.get();
    instance.analyticsCallbacks = this.analyticsCallbacksProvider.get();
    instance.uriFactory = this.uriFactoryProvider.get();
  }
}
