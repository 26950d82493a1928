/*
 * Fills MainActivity's injected fields, drawing from one provider per dependency. The constructor
 * stores the providers, and each injectMembers call reads them again, so injecting a second
 * instance asks every provider anew.
 */
package com.ar.lornelin.ui.activity;

import com.ar.lornelin.arplayer.ApplicationPreferenceStore;
import com.ar.lornelin.arplayer.ApplicationSession;
import com.ar.lornelin.arplayer.AugmentIntentFilter;
import com.ar.lornelin.arplayer.BranchHelper;
import com.ar.lornelin.arplayer.UriFactory;
import com.ar.lornelin.ui.dialogs.MessageDisplayer;
import com.ar.lornelin.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<BranchHelper> branchHelperProvider;

  private final Provider<MessageDisplayer> messageDisplayerProvider;

  private final Provider<AugmentIntentFilter> augmentIntentFilterProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UriFactory> uriFactoryProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<ApplicationPreferenceStore> applicationPreferenceStoreProvider;

  public MainActivity_MembersInjector(
      Provider<BranchHelper> branchHelperProvider,
      Provider<MessageDisplayer> messageDisplayerProvider,
      Provider<AugmentIntentFilter> augmentIntentFilterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UriFactory> uriFactoryProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<ApplicationPreferenceStore> applicationPreferenceStoreProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException at its first use in injectMembers.
    assert branchHelperProvider != null;
    this.branchHelperProvider = branchHelperProvider;
    assert messageDisplayerProvider != null;
    this.messageDisplayerProvider = messageDisplayerProvider;
    assert augmentIntentFilterProvider != null;
    this.augmentIntentFilterProvider = augmentIntentFilterProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert uriFactoryProvider != null;
    this.uriFactoryProvider = uriFactoryProvider;
    assert applicationSessionProvider != null;
    this.applicationSessionProvider = applicationSessionProvider;
    assert applicationPreferenceStoreProvider != null;
    this.applicationPreferenceStoreProvider = applicationPreferenceStoreProvider;
  }

  /**
   * Does nothing beyond the constructor, and its parameters must come in the same order as the
   * constructor's.
   */
  public static MembersInjector<MainActivity> create(
      Provider<BranchHelper> branchHelperProvider,
      Provider<MessageDisplayer> messageDisplayerProvider,
      Provider<AugmentIntentFilter> augmentIntentFilterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UriFactory> uriFactoryProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<ApplicationPreferenceStore> applicationPreferenceStoreProvider) {
    return new MainActivity_MembersInjector(
        branchHelperProvider,
        messageDisplayerProvider,
        augmentIntentFilterProvider,
        userManagerProvider,
        uriFactoryProvider,
        applicationSessionProvider,
        applicationPreferenceStoreProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null target fails at once with a message, rather than at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get happens at injection time, in the order of these assignments; whether a fresh
    // object or a shared one comes back is up to each provider.
    instance.branchHelper = branchHelperProvider.get();
    // Wrapped in a lazy holder instead: the provider is called only on the first get, and that
    // result is returned by every later get.
    instance.messageDisplayer = DoubleCheck.lazy(messageDisplayerProvider);
    instance.augmentIntentFilter = augmentIntentFilterProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.uriFactory = uriFactoryProvider.get();
    instance.applicationSession = applicationSessionProvider.get();
    instance.applicationPreferenceStore = applicationPreferenceStoreProvider.get();
  }
}
