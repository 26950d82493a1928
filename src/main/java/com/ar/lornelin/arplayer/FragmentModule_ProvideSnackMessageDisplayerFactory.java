/*
 * Dagger factory that makes a SnackMessageDisplayer by passing each get() call on to the wrapped
 * FragmentModule's provider method.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.ui.activity.SnackMessageDisplayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideSnackMessageDisplayerFactory implements Factory<SnackMessageDisplayer> {
  private final FragmentModule module;

  public FragmentModule_ProvideSnackMessageDisplayerFactory(FragmentModule module) {  
    // Runs only when JVM assertions are on, so otherwise a null module fails later in get().
    assert module != null;
    this.module = module;
  }

  @Override 
  public SnackMessageDisplayer get() {  
    // A null result throws a NullPointerException with this message, because the provider method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideSnackMessageDisplayer(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SnackMessageDisplayer> create(FragmentModule module) {  
    return new FragmentModule_ProvideSnackMessageDisplayerFactory(module);
  }
}
