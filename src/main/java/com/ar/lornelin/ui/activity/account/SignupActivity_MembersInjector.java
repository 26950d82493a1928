/*
 * Injects a SignupActivity's fields from three providers, with create as the static factory.
 * injectMembers refuses a null target before touching any field. The branch helper goes through
 * AugmentActivity_MembersInjector's shared static helper. The message displayer is kept behind a
 * lazy handle, and the UserViewModel is fetched immediately.
 */
package com.ar.lornelin.ui.activity.account;

import com.ar.lornelin.arplayer.BranchHelper;
import com.ar.lornelin.ui.activity.AugmentActivity_MembersInjector;
import com.ar.lornelin.ui.activity.account.vm.UserViewModel;
import com.ar.lornelin.ui.dialogs.MessageDisplayer;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SignupActivity_MembersInjector implements MembersInjector<SignupActivity> {
  private final Provider<BranchHelper> branchHelperProvider;

  private final Provider<MessageDisplayer> messageDisplayerProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  public SignupActivity_MembersInjector(
      Provider<BranchHelper> branchHelperProvider,
      Provider<MessageDisplayer> messageDisplayerProvider,
      Provider<UserViewModel> userViewModelProvider) {
    // Assertions are usually disabled at runtime, in which case a null provider passes through
    // unnoticed.
    assert branchHelperProvider != null;
    this.branchHelperProvider = branchHelperProvider;
    assert messageDisplayerProvider != null;
    this.messageDisplayerProvider = messageDisplayerProvider;
    assert userViewModelProvider != null;
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<SignupActivity> create(
      Provider<BranchHelper> branchHelperProvider,
      Provider<MessageDisplayer> messageDisplayerProvider,
      Provider<UserViewModel> userViewModelProvider) {
    return new SignupActivity_MembersInjector(
        branchHelperProvider, messageDisplayerProvider, userViewModelProvider);
  }

  @Override
  public void injectMembers(SignupActivity instance) {
    // Failing early here keeps any field from being written when there is no target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Handing the superclass injector the provider, not an instance, leaves the filling of that
    // inherited field to AugmentActivity_MembersInjector.
    AugmentActivity_MembersInjector.injectBranchHelper(instance, branchHelperProvider);
    // The provider is not called until the activity first calls get() on the handle; later calls
    // return that cached instance.
    instance.messageDisplayer = DoubleCheck.lazy(messageDisplayerProvider);
    // Called once per injection, so each activity gets whatever the provider's scope yields,
    // shared or new.
    instance.userViewModel = userViewModelProvider.get();
  }
}
