/*
 * Fills the three injected fields of a GalleryFragment from Dagger providers. The constructor, or
 * create, keeps one provider per field. On each call, injectMembers asks every provider for a
 * value, in the order filter, message displayer, view model, and writes it straight into the
 * fragment. Those fields must therefore stay reachable from this package.
 */
package com.ar.lornelin.ui.fragment;

import com.ar.lornelin.arplayer.AugmentIntentFilter;
import com.ar.lornelin.ui.dialogs.MessageDisplayer;
import com.ar.lornelin.ui.viewmodel.GalleryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  private final Provider<AugmentIntentFilter> augmentIntentFilterProvider;

  private final Provider<MessageDisplayer> messageDisplayerProvider;

  private final Provider<GalleryViewModel> galleryViewModelProvider;

  public GalleryFragment_MembersInjector(
      Provider<AugmentIntentFilter> augmentIntentFilterProvider,
      Provider<MessageDisplayer> messageDisplayerProvider,
      Provider<GalleryViewModel> galleryViewModelProvider) {
    // These checks run only with Java assertions enabled. Without them, a null provider is stored
    // and only fails later, with a NullPointerException in injectMembers.
    assert augmentIntentFilterProvider != null;
    this.augmentIntentFilterProvider = augmentIntentFilterProvider;
    assert messageDisplayerProvider != null;
    this.messageDisplayerProvider = messageDisplayerProvider;
    assert galleryViewModelProvider != null;
    this.galleryViewModelProvider = galleryViewModelProvider;
  }

  public static MembersInjector<GalleryFragment> create(
      Provider<AugmentIntentFilter> augmentIntentFilterProvider,
      Provider<MessageDisplayer> messageDisplayerProvider,
      Provider<GalleryViewModel> galleryViewModelProvider) {
    return new GalleryFragment_MembersInjector(
        augmentIntentFilterProvider, messageDisplayerProvider, galleryViewModelProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    // A null fragment fails here with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether two fragments share one instance depends on
    // the provider's scope.
    instance.augmentIntentFilter = augmentIntentFilterProvider.get();
    instance.messageDisplayer = messageDisplayerProvider.get();
    instance.galleryViewModel = galleryViewModelProvider.get();
  }
}
