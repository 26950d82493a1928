/*
 * Fills AugmentActivity's injected fields for Dagger. branchHelper receives an instance at once,
 * while messageDisplayer receives a Lazy that resolves its provider on the first get() and returns
 * that same instance afterwards. Because it writes the package-private fields directly, it must
 * live in the activity's package.
 */
package com.ar.lornelin.ui.activity;

import com.ar.lornelin.arplayer.BranchHelper;
import com.ar.lornelin.ui.dialogs.MessageDisplayer;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AugmentActivity_MembersInjector implements MembersInjector<AugmentActivity> {
  private final Provider<BranchHelper> branchHelperProvider;
  private final Provider<MessageDisplayer> messageDisplayerProvider;

  public AugmentActivity_MembersInjector(
      Provider<BranchHelper> branchHelperProvider,
      Provider<MessageDisplayer> messageDisplayerProvider) {
    // Null providers are caught here only when assertions are enabled.
    assert branchHelperProvider != null;
    this.branchHelperProvider = branchHelperProvider;
    assert messageDisplayerProvider != null;
    this.messageDisplayerProvider = messageDisplayerProvider;
  }

  public static MembersInjector<AugmentActivity> create(
      Provider<BranchHelper> branchHelperProvider,
      Provider<MessageDisplayer> messageDisplayerProvider) {
    return new AugmentActivity_MembersInjector(branchHelperProvider, messageDisplayerProvider);
  }

  @Override
  public void injectMembers(AugmentActivity instance) {
    // A null target gets an explicit NullPointerException before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.branchHelper = branchHelperProvider.get();
    instance.messageDisplayer = DoubleCheck.lazy(messageDisplayerProvider);
  }

  /**
   * Sets only branchHelper and leaves messageDisplayer as it is.
   */
  public static void injectBranchHelper(
      AugmentActivity instance, Provider<BranchHelper> branchHelperProvider) {
    instance.branchHelper = branchHelperProvider.get();
  }
}
