/*
 * Fills the service's injected fields from two providers. injectMembers writes
 * synchronizationManager and userManager directly, so those fields must stay non-private. It calls
 * each provider's get() on every injection.
 */
package com.ar.lornelin.sync;

import com.ar.lornelin.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SynchronizationIntentService_MembersInjector
    implements MembersInjector<SynchronizationIntentService> {
  private final Provider<SynchronizationManager> synchronizationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public SynchronizationIntentService_MembersInjector(
      Provider<SynchronizationManager> synchronizationManagerProvider,
      Provider<UserManager> userManagerProvider) {
    // These null checks only run when assertions are enabled.
    assert synchronizationManagerProvider != null;
    this.synchronizationManagerProvider = synchronizationManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SynchronizationIntentService> create(
      Provider<SynchronizationManager> synchronizationManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new SynchronizationIntentService_MembersInjector(
        synchronizationManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SynchronizationIntentService instance) {
    // A null service fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.synchronizationManager = synchronizationManagerProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
