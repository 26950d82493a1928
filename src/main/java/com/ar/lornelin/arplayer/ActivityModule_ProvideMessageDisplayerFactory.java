/*
 * Dagger Factory over ActivityModule.provideMessageDisplayer, where each get call runs the module
 * method anew and so builds a new MessageDisplayerImpl, and a null result raises
 * NullPointerException. The module null check in the constructor runs only with assertions
 * enabled.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.ui.dialogs.MessageDisplayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideMessageDisplayerFactory implements Factory<MessageDisplayer> {
  private final ActivityModule module;

  public ActivityModule_ProvideMessageDisplayerFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageDisplayer get() {
    return Preconditions.checkNotNull(
        module.provideMessageDisplayer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageDisplayer> create(ActivityModule module) {
    return new ActivityModule_ProvideMessageDisplayerFactory(module);
  }
}
