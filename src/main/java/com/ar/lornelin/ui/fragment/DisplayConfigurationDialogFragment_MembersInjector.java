/*
 * Dagger members injector for DisplayConfigurationDialogFragment that stores one view model
 * provider and writes its value into the fragment's package-visible field on each injectMembers
 * call.
 */
package com.ar.lornelin.ui.fragment;

import com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisplayConfigurationDialogFragment_MembersInjector implements MembersInjector<DisplayConfigurationDialogFragment> {
    private final Provider<DisplayConfigurationViewModel> displayConfigurationViewModelProvider;

    public DisplayConfigurationDialogFragment_MembersInjector(Provider<DisplayConfigurationViewModel> displayConfigurationViewModelProvider) {
        // This check runs only with JVM assertions enabled; otherwise a null provider fails later,
        // when get is called.
        assert displayConfigurationViewModelProvider != null;
        this.displayConfigurationViewModelProvider = displayConfigurationViewModelProvider;
    }

    public static MembersInjector<DisplayConfigurationDialogFragment> create(Provider<DisplayConfigurationViewModel> displayConfigurationViewModelProvider) {
        return new DisplayConfigurationDialogFragment_MembersInjector(displayConfigurationViewModelProvider);
    }

    @Override
    public void injectMembers(DisplayConfigurationDialogFragment instance) {
        // A null target fails here with a descriptive NullPointerException before the provider is
        // queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.displayConfigurationViewModel = displayConfigurationViewModelProvider.get();
    }
}
