package com.ar.lornelin.utils;

import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import rx.subscriptions.CompositeSubscription;

/**
 * Binds a {@link RxViewModel} to its Android {@link View}: the subscriptions made in
 * {@link #bindInternal(CompositeSubscription)} live from {@link #bind()} to {@link #unbind()}.
 *
 * @param <ViewModelType> The view model bound to the view.
 * @param <ViewType> The view bound to the view model.
 */
public abstract class RxViewBinder<ViewModelType extends RxViewModel, ViewType extends View> {

    private static final String TAG = RxViewBinder.class.getSimpleName();

    protected final ViewModelType viewModel;
    protected final ViewType view;

    private CompositeSubscription compositeSubscription;

    public RxViewBinder(@NonNull ViewModelType viewModel, @NonNull ViewType view) {
        this.viewModel = viewModel;
        this.view = view;
    }

    public void bind() {
        Log.v(TAG, "bind");
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
            bindInternal(compositeSubscription);
        }
    }

    public void unbind() {
        Log.v(TAG, "unbind");
        if (compositeSubscription != null) {
            compositeSubscription.clear();
            compositeSubscription = null;
        }
    }

    public ViewType getView() {
        return view;
    }

    /**
     * @return The subscriptions of the current binding, or null when not bound.
     */
    protected CompositeSubscription getCompositeSubscription() {
        return compositeSubscription;
    }

    protected abstract void bindInternal(@NonNull CompositeSubscription compositeSubscription);
}
