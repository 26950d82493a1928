/*
 * Fills every injected field of AugmentPlayerActivity for Dagger: the two it inherits from
 * AugmentActivity and its own three. Each provider is stored at construction and checked for null
 * only when assertions are enabled. injectMembers then reads each provider once per call.
 * messageDisplayer is the exception, since it receives a Lazy that wraps its provider, so the
 * displayer is created on the first get() and reused after that. The direct field writes need the
 * fields to be visible in this package, which is why the class sits beside the activity.
 */
package com.ar.lornelin.ui.activity;

import com.ar.lornelin.arplayer.ApplicationSession;
import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;
import com.ar.lornelin.arplayer.BranchHelper;
import com.ar.lornelin.ui.dialogs.MessageDisplayer;
import com.ar.lornelin.ui.viewmodel.AugmentPlayerViewModel;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AugmentPlayerActivity_MembersInjector
    implements MembersInjector<AugmentPlayerActivity> {
  private final Provider<BranchHelper> branchHelperProvider;
  private final Provider<MessageDisplayer> messageDisplayerProvider;
  private final Provider<AugmentPlayerViewModel> augmentPlayerViewModelProvider;
  private final Provider<AugmentPlayerAdvanced> augmentPlayerProvider;
  private final Provider<ApplicationSession> applicationSessionProvider;

  public AugmentPlayerActivity_MembersInjector(
      Provider<BranchHelper> branchHelperProvider,
      Provider<MessageDisplayer> messageDisplayerProvider,
      Provider<AugmentPlayerViewModel> augmentPlayerViewModelProvider,
      Provider<AugmentPlayerAdvanced> augmentPlayerProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    assert branchHelperProvider != null;
    this.branchHelperProvider = branchHelperProvider;
    assert messageDisplayerProvider != null;
    this.messageDisplayerProvider = messageDisplayerProvider;
    assert augmentPlayerViewModelProvider != null;
    this.augmentPlayerViewModelProvider = augmentPlayerViewModelProvider;
    assert augmentPlayerProvider != null;
    this.augmentPlayerProvider = augmentPlayerProvider;
    assert applicationSessionProvider != null;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  public static MembersInjector<AugmentPlayerActivity> create(
      Provider<BranchHelper> branchHelperProvider,
      Provider<MessageDisplayer> messageDisplayerProvider,
      Provider<AugmentPlayerViewModel> augmentPlayerViewModelProvider,
      Provider<AugmentPlayerAdvanced> augmentPlayerProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    return new AugmentPlayerActivity_MembersInjector(
        branchHelperProvider,
        messageDisplayerProvider,
        augmentPlayerViewModelProvider,
        augmentPlayerProvider,
        applicationSessionProvider);
  }

  @Override
  public void injectMembers(AugmentPlayerActivity instance) {
    // A null target is rejected before any field is touched, so a failed call never leaves the
    // activity partly filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are assigned here as well, so this one call covers both the base
    // class's fields and the subclass's fields.
    instance.branchHelper = branchHelperProvider.get();
    instance.messageDisplayer = DoubleCheck.lazy(messageDisplayerProvider);
    instance.augmentPlayerViewModel = augmentPlayerViewModelProvider.get();
    // Whether get() returns a new or a shared instance depends on how the component scopes that
    // binding.
    instance.augmentPlayer = augmentPlayerProvider.get();
    instance.applicationSession = applicationSessionProvider.get();
  }
}
