/*
 * Gives Dagger Android's ContentResolver by calling the module's provideContentResolver method,
 * which needs no other dependencies.
 */
package com.ar.lornelin.arplayer;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideContentResolverFactory
    implements Factory<ContentResolver> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideContentResolverFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ContentResolver get() {
    // The resolver comes from the context the module was built with; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideContentResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentResolver> create(ApplicationModule module) {
    return new ApplicationModule_ProvideContentResolverFactory(module);
  }
}
