/*
 * Dagger factory that supplies the activity held by ActivityModule, rejecting a null result.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.ui.activity.AugmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ActivityFactory implements Factory<AugmentActivity> {
  private final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {
    // Only checked when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public AugmentActivity get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AugmentActivity> create(ActivityModule module) {
    return new ActivityModule_ActivityFactory(module);
  }
}
