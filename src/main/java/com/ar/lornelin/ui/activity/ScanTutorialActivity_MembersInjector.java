/*
 * Fills the injectable fields of a ScanTutorialActivity from four providers captured at
 * construction, with create as the static factory. injectMembers rejects a null target, then takes
 * the branch helper, user manager and preference store from their providers at once. The message
 * displayer is wrapped in a lazy handle instead. Here branchHelper is assigned directly rather
 * than through AugmentActivity_MembersInjector.
 */
package com.ar.lornelin.ui.activity;

import com.ar.lornelin.arplayer.ApplicationPreferenceStore;
import com.ar.lornelin.arplayer.BranchHelper;
import com.ar.lornelin.ui.dialogs.MessageDisplayer;
import com.ar.lornelin.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ScanTutorialActivity_MembersInjector
    implements MembersInjector<ScanTutorialActivity> {
  private final Provider<BranchHelper> branchHelperProvider;

  private final Provider<MessageDisplayer> messageDisplayerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApplicationPreferenceStore> applicationPreferenceStoreProvider;

  public ScanTutorialActivity_MembersInjector(
      Provider<BranchHelper> branchHelperProvider,
      Provider<MessageDisplayer> messageDisplayerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ApplicationPreferenceStore> applicationPreferenceStoreProvider) {
    // Java asserts only run when assertions are enabled, so otherwise a null provider is stored
    // without complaint.
    assert branchHelperProvider != null;
    this.branchHelperProvider = branchHelperProvider;
    assert messageDisplayerProvider != null;
    this.messageDisplayerProvider = messageDisplayerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert applicationPreferenceStoreProvider != null;
    this.applicationPreferenceStoreProvider = applicationPreferenceStoreProvider;
  }

  public static MembersInjector<ScanTutorialActivity> create(
      Provider<BranchHelper> branchHelperProvider,
      Provider<MessageDisplayer> messageDisplayerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ApplicationPreferenceStore> applicationPreferenceStoreProvider) {
    return new ScanTutorialActivity_MembersInjector(
        branchHelperProvider,
        messageDisplayerProvider,
        userManagerProvider,
        applicationPreferenceStoreProvider);
  }

  @Override
  public void injectMembers(ScanTutorialActivity instance) {
    // The check runs before any field is written, so a null target never leaves an activity partly
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether two activities share an instance depends on
    // how the provider is scoped.
    instance.branchHelper = branchHelperProvider.get();
    // DoubleCheck.lazy defers the provider call until the first get() on the handle, then returns
    // that same instance for this activity.
    instance.messageDisplayer = DoubleCheck.lazy(messageDisplayerProvider);
    instance.userManager = userManagerProvider.get();
    instance.applicationPreferenceStore = applicationPreferenceStoreProvider.get();
  }
}
