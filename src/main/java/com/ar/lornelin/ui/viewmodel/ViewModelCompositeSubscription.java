/*
 * Pairs a new RxJava CompositeSubscription with a random key that
 * ViewModelCompositeSubscriptionHolder uses to register it and later drop it.
 */
package com.ar.lornelin.ui.viewmodel;

import java.util.Random;

import rx.subscriptions.CompositeSubscription;

public class ViewModelCompositeSubscription {
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * The key lies in the range 0 to Integer.MAX_VALUE - 1. Keys are not checked for uniqueness.
     */
    private int key = new Random().nextInt(Integer.MAX_VALUE);

    ViewModelCompositeSubscription() {
    }

    public int getKey() {
        return this.key;
    }

    public CompositeSubscription getCompositeSubscription() {
        return this.compositeSubscription;
    }

}
