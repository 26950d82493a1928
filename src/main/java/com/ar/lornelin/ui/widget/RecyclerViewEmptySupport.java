/*
 * Extends RecyclerView to switch between the list and optional loading, empty and error views, and
 * to fire a load-more callback as scrolling nears the end. A shared updated flag is reset by
 * setAdapter and set by the adapter observer. It lets checkIfEmptyOrLoading tell a zero-item
 * adapter still waiting for data (loading view) from one that has reported changes and is empty
 * (empty view).
 */
package com.ar.lornelin.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@Deprecated
public class RecyclerViewEmptySupport extends RecyclerView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private View emptyView;
    private View loadingView;
    private View errorView;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * False until the current adapter reports a change, an insertion or a removal.
     */
    private boolean updated = false;
    /**
     * Only these three notifications refresh the views; item-range changes and moves leave both
     * the flag and the views as they are.
     */
    private AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updated = true;
            checkIfEmptyOrLoading();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updated = true;
            checkIfEmptyOrLoading();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updated = true;
            checkIfEmptyOrLoading();
        }
    };
    private OnScrollListener mOnScrollListener = new OnScrollListener();

    public RecyclerViewEmptySupport(Context context) {
        this(context, null);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(mOnScrollListener);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        // The old scroll listener is dropped, and a new one is added only for a non-null adapter,
        // so its counters restart at zero.
        removeOnScrollListener(mOnScrollListener);
        super.setAdapter(adapter);
        if (adapter != null) {
            mOnScrollListener = new OnScrollListener();
            addOnScrollListener(mOnScrollListener);
            adapter.registerAdapterDataObserver(observer);
        }
        updated = false;
        checkIfEmptyOrLoading();
    }

    /**
     * The view must have no parent yet, since ViewGroup.addView rejects one that has. It is added
     * to the root view, which must be a ViewGroup.
     */
    public void setEmptyView(View emptyView) {
        ((ViewGroup) getRootView()).addView(emptyView);
        this.emptyView = emptyView;
        checkIfEmptyOrLoading();
    }

    public void setEmptyView(int emptyViewResourceId) {
        final View emptyView = LayoutInflater.from(getContext()).inflate(emptyViewResourceId, this, false);
        setEmptyView(emptyView);
    }

    public void setLoadingView(View loadingView) {
        ((ViewGroup) getRootView()).addView(loadingView);
        this.loadingView = loadingView;
        checkIfEmptyOrLoading();
    }

    public void setErrorView(View errorView) {
        ((ViewGroup) getRootView()).addView(errorView);
        this.errorView = errorView;
        checkIfEmptyOrLoading();
    }

    public void setLoadingView(int loadingViewResourceId) {
        final View loadingView = LayoutInflater.from(getContext()).inflate(loadingViewResourceId, this, false);
        setLoadingView(loadingView);
    }

    public void setErrorView(int errorViewResourceId) {
        final View errorView = LayoutInflater.from(getContext()).inflate(errorViewResourceId, this, false);
        setErrorView(errorView);
    }

    public View getErrorView() {
        return errorView;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    public void checkIfEmptyOrLoading() {
        if (errorView != null) {
            // The error view is hidden on every check, so a caller showing an error must do so
            // after any call here.
            errorView.setVisibility(View.GONE);
        }
        // Example: with 0 items just after setAdapter and a loading view set, the loading view
        // shows and the list is GONE. After a notification with still 0 items, updated is true and
        // the empty view shows, if set. With no adapter or with any items, both hide and the list
        // shows.
        boolean isEmptyOrLoading = getAdapter() != null && getAdapter().getItemCount() == 0;
        boolean hideLoadingView = updated || !isEmptyOrLoading || loadingView == null;
        boolean hideEmptyView = !updated || !isEmptyOrLoading || emptyView == null;

        if (emptyView != null) {
            emptyView.setVisibility(hideEmptyView ? GONE : VISIBLE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(hideLoadingView ? GONE : VISIBLE);
        }
        setVisibility((hideLoadingView && hideEmptyView) ? VISIBLE : GONE);
    }

    /**
     * The given observer replaces the built-in one, also for later setAdapter calls, so adapter
     * notifications no longer set updated.
     */
    public void setAdapterDataObserver(AdapterDataObserver adapterDataObserver) {
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(observer);
            getAdapter().registerAdapterDataObserver(adapterDataObserver);
        }
        observer = adapterDataObserver;
    }

    public class OnScrollListener extends RecyclerView.OnScrollListener {
        private int previousTotal = 0;
        private boolean loading = true;
        private int visibleThreshold = 5;
        int firstVisibleItem, visibleItemCount, totalItemCount;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            visibleItemCount = recyclerView.getChildCount();
            totalItemCount = getLayoutManager().getItemCount();
            RecyclerView.LayoutManager mLayoutManager = getLayoutManager();

            if (mLayoutManager instanceof LinearLayoutManager) {
                firstVisibleItem = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
            } else if (mLayoutManager instanceof StaggeredGridLayoutManager) {
                int[] firstVisiblePositions = ((StaggeredGridLayoutManager) getLayoutManager()).findFirstVisibleItemPositions(null);
                firstVisibleItem = firstVisiblePositions[0];
            } else {
                throw new RuntimeException(mLayoutManager.toString() + " is not supported");
            }
            // loading starts true and clears once the item count differs from the last one seen,
            // so load-more fires at most once per count change.
            if (loading) {
                if (totalItemCount != previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
            }
            // Example: with 20 items, 6 children and first visible 9, 20 - 6 = 14 <= 9 + 5, so it
            // fires.
            if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                checkIfEmptyOrLoading();
                if (mOnLoadMoreListener != null) {
                    mOnLoadMoreListener.onLoadMore();
                }
                loading = true;
            }
        }
    }
}
