/*
 * Keeps a static, process-wide SparseArray that maps random keys to CompositeSubscriptions.
 * getViewModelCompositeSubscription creates and registers an entry, and callers pass its key to
 * removeCompositeSubscription to drop it.
 */
package com.ar.lornelin.ui.viewmodel;

import android.util.SparseArray;

import rx.subscriptions.CompositeSubscription;

public class ViewModelCompositeSubscriptionHolder {

    private static SparseArray<CompositeSubscription> compositeSubscriptionArray = new SparseArray<>();

    private ViewModelCompositeSubscriptionHolder() {

    }

    public static ViewModelCompositeSubscription getViewModelCompositeSubscription() {
        ViewModelCompositeSubscription viewModelCompositeSubscription = new ViewModelCompositeSubscription();
        // If an existing entry already uses the same key, SparseArray.put replaces it.
        compositeSubscriptionArray.put(viewModelCompositeSubscription.getKey(),
                viewModelCompositeSubscription.getCompositeSubscription());
        return viewModelCompositeSubscription;
    }

    public static void removeCompositeSubscription(int key) {
        // A key that has no entry leaves the array unchanged.
        compositeSubscriptionArray.remove(key);
    }
}
