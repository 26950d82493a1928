/*
 * Creates DisplayConfigurationViewModel instances for Dagger from four providers. The constructor
 * or create stores the providers, and each get() call asks every provider for a value and passes
 * the values, in constructor order, to a new view model. No members injection follows, and the
 * factory keeps no instance between calls.
 */
package com.ar.lornelin.ui.viewmodel;

import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;
import com.ar.lornelin.arplayer.services.v2.Model3DServices;
import com.ar.lornelin.sync.data.RealmDataStore;
import com.ar.lornelin.ui.dialogs.MessageDisplayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayConfigurationViewModel_Factory implements Factory<DisplayConfigurationViewModel> {
  private final Provider<AugmentPlayerAdvanced> augmentPlayerAdvancedProvider;
  private final Provider<Model3DServices> model3DServicesProvider;
  private final Provider<RealmDataStore> realmDataStoreProvider;
  private final Provider<MessageDisplayer> messageDisplayerProvider;

  public DisplayConfigurationViewModel_Factory(
      Provider<AugmentPlayerAdvanced> augmentPlayerAdvancedProvider,
      Provider<Model3DServices> model3DServicesProvider,
      Provider<RealmDataStore> realmDataStoreProvider,
      Provider<MessageDisplayer> messageDisplayerProvider) {
    // These asserts check for null only when Java assertions are enabled; otherwise a null
    // provider fails at the first get().
    assert augmentPlayerAdvancedProvider != null;
    this.augmentPlayerAdvancedProvider = augmentPlayerAdvancedProvider;
    assert model3DServicesProvider != null;
    this.model3DServicesProvider = model3DServicesProvider;
    assert realmDataStoreProvider != null;
    this.realmDataStoreProvider = realmDataStoreProvider;
    assert messageDisplayerProvider != null;
    this.messageDisplayerProvider = messageDisplayerProvider;
  }

  @Override
  public DisplayConfigurationViewModel get() {
    // Each call builds a new view model whose constructor reads the engine configuration, so its
    // fields reflect the engine state at the moment of this call.
    return new DisplayConfigurationViewModel(
        augmentPlayerAdvancedProvider.get(),
        model3DServicesProvider.get(),
        realmDataStoreProvider.get(),
        messageDisplayerProvider.get());
  }

  /**
   * Static shortcut for the constructor, returned as the Factory interface.
   */
  public static Factory<DisplayConfigurationViewModel> create(
      Provider<AugmentPlayerAdvanced> augmentPlayerAdvancedProvider,
      Provider<Model3DServices> model3DServicesProvider,
      Provider<RealmDataStore> realmDataStoreProvider,
      Provider<MessageDisplayer> messageDisplayerProvider) {
    return new DisplayConfigurationViewModel_Factory(
        augmentPlayerAdvancedProvider,
        model3DServicesProvider,
        realmDataStoreProvider,
        messageDisplayerProvider);
  }
}
