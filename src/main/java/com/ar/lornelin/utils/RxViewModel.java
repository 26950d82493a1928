/*
 * Base for view models that gather Rx subscriptions in one CompositeSubscription. subscribe
 * creates it and passes it to subscribeInternal, and unsubscribe clears and drops it, so the next
 * subscribe starts afresh.
 */
package com.ar.lornelin.utils;

import android.util.Log;

import rx.subscriptions.CompositeSubscription;

public abstract class RxViewModel {

    private static final String TAG = RxViewModel.class.getSimpleName();

    protected CompositeSubscription compositeSubscription;

    public final void subscribe() {
        Log.v(TAG, "subscribe");
        // A second subscribe while subscribed does nothing, so subscribeInternal runs once per
        // subscribe and unsubscribe cycle.
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
            subscribeInternal(compositeSubscription);
        }
    }

    /**
     * Unsubscribes if still subscribed; unsubscribe() is expected to be called before this.
     */
    public void dispose() {
        Log.v(TAG, "dispose");
        if (compositeSubscription != null) {
            Log.e(TAG, "Disposing without calling unsubscribe first");
            unsubscribe();
        }
    }

    public void unsubscribe() {
        Log.v(TAG, "unsubscribe");
        if (compositeSubscription != null) {
            compositeSubscription.clear();
            // Setting it to null is what lets subscribe create a new composite.
            compositeSubscription = null;
        }
    }

    protected abstract void subscribeInternal(CompositeSubscription compositeSubscription);

}
