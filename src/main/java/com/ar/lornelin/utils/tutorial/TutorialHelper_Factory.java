/*
 * Dagger factory that builds a new TutorialHelper on every get call, passing the player the
 * provider returns at that moment.
 */
package com.ar.lornelin.utils.tutorial;

import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialHelper_Factory implements Factory<TutorialHelper> {
  private final Provider<AugmentPlayerAdvanced> augmentPlayerProvider;

  public TutorialHelper_Factory(Provider<AugmentPlayerAdvanced> augmentPlayerProvider) {
    // This is only checked when Java assertions are enabled.
    assert augmentPlayerProvider != null;
    this.augmentPlayerProvider = augmentPlayerProvider;
  }

  @Override
  public TutorialHelper get() {
    return new TutorialHelper(augmentPlayerProvider.get());
  }

  public static Factory<TutorialHelper> create(Provider<AugmentPlayerAdvanced> augmentPlayerProvider) {
    return new TutorialHelper_Factory(augmentPlayerProvider);
  }
}
