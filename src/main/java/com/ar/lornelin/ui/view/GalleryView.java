/*
 * Shows gallery items in a recycler view inside a swipe-to-refresh layout, with a message text
 * that takes the list's place when it is empty or an error is shown, and a search box that
 * forwards queries to a SearchQueryListener. onFinishInflate looks up the children, sets a
 * staggered grid and wires the search box, so the adapter methods must run after it.
 * checkIfEmptyOrLoading keeps visibility in step with the item count; it runs on setAdapter and
 * swapRecyclerViewAdapter, and on data callbacks only for adapters given to setAdapter. The
 * adapter field tracks gallery adapters apart from the recycler view's current adapter.
 */
package com.ar.lornelin.ui.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.model.AbstractDisplayableModel;
import com.ar.lornelin.ui.SearchQueryListener;
import com.ar.lornelin.ui.adapter.GalleryAdapter;
import com.ar.lornelin.ui.adapter.RealmGalleryAdapter;

/**
 * View that contains a refresh layout and a recyclerview.
 * <p>
 */
public class GalleryView extends RelativeLayout {

    private TextView textViewMessage;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    //this data observer checks only if the adapter is empty.
    private RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmptyOrLoading();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmptyOrLoading();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmptyOrLoading();
        }
    };
    /**
     * Last adapter passed to setGalleryAdapter or swapGalleryAdpater. setAdapter does not update
     * it, so it can differ from the recycler view's current adapter.
     */
    private GalleryAdapter adapter;
    /**
     * May stay null. Both query callbacks check it before use.
     */
    SearchQueryListener searchQueryListener;
    SearchView searchView;

    public GalleryView(Context context) {
        super(context, null);
    }

    public GalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchQueryListener getOnSearchQueryListener() {
        return searchQueryListener;
    }

    public void setOnSearchQueryListener(SearchQueryListener searchQueryListener) {

        this.searchQueryListener = searchQueryListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        recyclerView = (RecyclerView) findViewById(R.id.gallery_recycler_view);
        recyclerView.setLayoutManager(getLayoutManager());
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.accent);
        textViewMessage = (TextView) findViewById(R.id.gallery_text_view_message);
        searchView = (SearchView) findViewById(R.id.list_search);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // With no listener, the submit is still reported as handled by returning true, but
                // focus stays in the search box.
                if (searchQueryListener != null) {
                    searchQueryListener.search(query);
                    searchView.clearFocus();
                }

                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Only emptying the box calls clear, and other typing waits for a submit.
                // Returning false lets the SearchView apply its own handling of the change.
                if (searchQueryListener != null && newText.isEmpty()) {
                    searchQueryListener.clear();
                }

                return false;
            }
        });
    }

    public void showError(String errorMessage) {
        textViewMessage.setText(errorMessage);
        // An error hides the list and shows the message in its place, whatever the adapter holds.
        setRecyclerViewVisible(false);
    }

    public void showError(int errorMessageId) {
        showError(getResources().getString(errorMessageId));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * @param onRefreshListener wrapper for internal SwipeRefreshLayout
     */
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
    }

    /**
     * @param refreshing wrapper for internal SwipeRefreshLayout
     */
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
        // Any call, with true or false, shows the list again and hides a message shown earlier,
        // even if the adapter is still empty.
        setRecyclerViewVisible(true);
    }

    /**
     * @return wrapper for internal SwipeRefreshLayout
     */
    public boolean isRefreshing() {
        return swipeRefreshLayout.isRefreshing();
    }

    private void checkIfEmptyOrLoading() {
        // Needs an adapter on the recycler view. For example, a count of 0 shows the
        // no-offline-tracker message, while 1 or more hides the message and shows the list.
        if (getRecyclerView().getAdapter().getItemCount() == 0) {
            showError(R.string.gallery_no_offline_tracker_message);
        } else {
            setRecyclerViewVisible(true);
        }
    }

    public void swapRecyclerViewAdapter(GalleryAdapter galleryAdapter){
        // The swap runs first so that the empty check counts the new adapter's items and not the
        // old one's.
        swapGalleryAdpater(galleryAdapter);
        checkIfEmptyOrLoading();
    }

    private void setRecyclerViewVisible(boolean isShowingItems) {
        if (isShowingItems) {
            // INVISIBLE rather than GONE keeps both views' space in the layout, so switching
            // between them does not shift the other children.
            textViewMessage.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            textViewMessage.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Enables or disables the swipe to refresh.
     *
     * @param enable true if enabled.
     */
    public void setRefreshEnable(boolean enable) {
        swipeRefreshLayout.setEnabled(enable);
    }

    public <ChildItemType extends AbstractDisplayableModel> void setAdapter(RealmGalleryAdapter<ChildItemType> adapter) {
        recyclerView.setAdapter(adapter);
        // A new layout manager is built on each call, with the span count read from resources.
        recyclerView.setLayoutManager(getLayoutManager());
        // Registering here is what lets later inserts and removals in this adapter switch between
        // the list and the empty message.
        adapter.registerAdapterDataObserver(observer);
        checkIfEmptyOrLoading();
    }

    public void unbindAdapter() {
        // only setAdapter registers the observer; the gallery adapters set or swapped in carry none
        if (recyclerView.getAdapter() != null && recyclerView.getAdapter() != adapter) {
            recyclerView.getAdapter().unregisterAdapterDataObserver(observer);
        }
        // Setting null detaches the list, while the adapter field keeps its reference.
        recyclerView.setAdapter(null);
    }

    public SearchView getSearchView() {

        return searchView;
    }

    /**
     * Unlike swapRecyclerViewAdapter, this neither runs the empty check nor registers the data
     * observer.
     */
    public void setGalleryAdapter(GalleryAdapter galleryAdapter) {
        adapter = galleryAdapter;
        recyclerView.setAdapter(adapter);
    }
    public void swapGalleryAdpater(GalleryAdapter galleryAdapter) {
        adapter = galleryAdapter;
        // Passing false asks the recycler view not to remove and recycle its existing item views
        // during the swap.
        recyclerView.swapAdapter(adapter,false);
    }

    public GalleryAdapter getGalleryAdapter() {

        return adapter;
    }

    private RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(getResources().getInteger(R.integer.gallery_grid_span), StaggeredGridLayoutManager.VERTICAL);
    }


}
