/*
 * Supplies UserViewModel instances to Dagger. It keeps one provider per constructor argument. On
 * each get() it asks every provider for its current instance and builds a new view model from
 * them, so nothing is cached here.
 */
package com.ar.lornelin.ui.activity.account.vm;

import com.ar.lornelin.arplayer.DeviceManager;
import com.ar.lornelin.arplayer.services.AuthenticationServices;
import com.ar.lornelin.arplayer.services.TokenManager;
import com.ar.lornelin.arplayer.services.v2.UserServices;
import com.ar.lornelin.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<AuthenticationServices> authenticationServicesProvider;
  private final Provider<TokenManager> tokenManagerProvider;
  private final Provider<UserServices> userServicesProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<DeviceManager> deviceManagerProvider;

  public UserViewModel_Factory(
      Provider<AuthenticationServices> authenticationServicesProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<UserServices> userServicesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider fails
    // later, inside get().
    assert authenticationServicesProvider != null;
    this.authenticationServicesProvider = authenticationServicesProvider;
    assert tokenManagerProvider != null;
    this.tokenManagerProvider = tokenManagerProvider;
    assert userServicesProvider != null;
    this.userServicesProvider = userServicesProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public UserViewModel get() {
    // Argument order must match the UserViewModel constructor: authentication services, token
    // manager, user services, user manager, device manager.
    return new UserViewModel(
        authenticationServicesProvider.get(),
        tokenManagerProvider.get(),
        userServicesProvider.get(),
        userManagerProvider.get(),
        deviceManagerProvider.get());
  }

  /**
   * A static entry point equivalent to calling the constructor, typed as the Factory interface.
   */
  public static Factory<UserViewModel> create(
      Provider<AuthenticationServices> authenticationServicesProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<UserServices> userServicesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new UserViewModel_Factory(
        authenticationServicesProvider,
        tokenManagerProvider,
        userServicesProvider,
        userManagerProvider,
        deviceManagerProvider);
  }
}
