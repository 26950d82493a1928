/*
 * Fills the injected fields of a GalleryActivity from two providers. branchHelper gets an instance
 * fetched at injection time, while messageDisplayer gets a Lazy that asks its provider only on
 * first use.
 */
package com.ar.lornelin.ui.activity;

import com.ar.lornelin.arplayer.BranchHelper;
import com.ar.lornelin.ui.dialogs.MessageDisplayer;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
    private final Provider<BranchHelper> branchHelperProvider;

    private final Provider<MessageDisplayer> messageDisplayerProvider;

    public GalleryActivity_MembersInjector(
            Provider<BranchHelper> branchHelperProvider,
            Provider<MessageDisplayer> messageDisplayerProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails on first use.
        assert branchHelperProvider != null;
        this.branchHelperProvider = branchHelperProvider;
        assert messageDisplayerProvider != null;
        this.messageDisplayerProvider = messageDisplayerProvider;
    }

    public static MembersInjector<GalleryActivity> create(
            Provider<BranchHelper> branchHelperProvider,
            Provider<MessageDisplayer> messageDisplayerProvider) {
        return new GalleryActivity_MembersInjector(branchHelperProvider, messageDisplayerProvider);
    }

    @Override
    public void injectMembers(GalleryActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.branchHelper = branchHelperProvider.get();
            // DoubleCheck.lazy wraps the provider so that the first get() fetches one instance and
            // later calls return that same instance.
            instance.messageDisplayer = DoubleCheck.lazy(messageDisplayerProvider);
        }
    }
}
