/*
 * Provides a Glide RequestManager by handing the Context from its provider to
 * ApplicationModule.requestManager. Each get() resolves the Context and calls the module method
 * again, with no caching here.
 */
package com.ar.lornelin.arplayer;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_RequestManagerFactory implements Factory<RequestManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_RequestManagerFactory(ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestManager get() {
    // The Context is fetched before the module runs; a null RequestManager makes checkNotNull
    // throw with this message.
    return Preconditions.checkNotNull(module.requestManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestManager> create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_RequestManagerFactory(module, contextProvider);
  }
}
