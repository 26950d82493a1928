/*
 * Drives a paged gallery screen. The view model turns the main item's name into a title, and its
 * ViewBinder wires a GalleryView to two adapters: one for the category's children and one for
 * search results. A scroll near the end of the list, a refresh, a search or a clear each calls
 * loadMore, which asks the matching fetching function for a page of 50 items starting at the
 * current item count. Each page is published through a subject that the binder observes on the
 * main thread. The search query and the clear signal are static, so every instance and every bound
 * binder shares them.
 */
package com.ar.lornelin.ui.viewmodel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.model.AbstractDisplayableModel;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.arplayer.utils.Preconditions;
import com.ar.lornelin.ui.SearchQueryListener;
import com.ar.lornelin.ui.adapter.GalleryAdapter;
import com.ar.lornelin.ui.view.GalleryView;
import com.ar.lornelin.user.UserManager;
import com.ar.lornelin.utils.RxViewBinder;
import com.ar.lornelin.utils.RxViewModel;
import com.bumptech.glide.RequestManager;
import com.jakewharton.rxbinding.support.v7.widget.RecyclerViewScrollEvent;
import com.jakewharton.rxbinding.support.v7.widget.RxRecyclerView;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * View model for category Gallery, holds all information needed in order to show the gallery in the
 * view. Binds itself with an Android View and reacts to its events.
 *
 * @param <ChildItemType> The type of child item in the gallery.
 */
public class GalleryViewModel<ChildItemType extends AbstractDisplayableModel> extends RxViewModel  {
    private static final String TAG = GalleryViewModel.class.getSimpleName();
    protected final BehaviorSubject<String> titleSubject = BehaviorSubject.create();
    /**
     * Starts at 0, so getValue in getFirstVisibleItemPosition always has a value; it is updated on
     * every handled scroll event and read back to restore the position after a refresh.
     */
    protected final BehaviorSubject<Integer> firstVisibleItemPositionSubject = BehaviorSubject.create(0);
    /**
     * Starts as false; onRefresh reloads when this is true and then resets it to false, so a
     * recreated activity reloads only once.
     */
    protected final BehaviorSubject<Boolean> activityRecreationChangeSubject = BehaviorSubject.create(false);
    protected final PublishSubject<ChildItemType> selectItemSubject = PublishSubject.create();
    protected final PublishSubject<String> messageDisplayerSubject = PublishSubject.create();
    /**
     * Pages fetched by loadMore for the normal gallery; the binder appends each emitted collection
     * to galleryAdapter.
     */
    protected final PublishSubject<Collection<ChildItemType>> itemCollectionSubject = PublishSubject.create();
    protected final PublishSubject<Model3D> searchSelectedItem = PublishSubject.create();
    /**
     * Pages fetched by loadMore while a search query is set; the binder appends each to
     * searchGalleryAdapter.
     */
    protected final PublishSubject<Collection<Model3D>> searchItemCollectionSubject = PublishSubject.create();
    protected RequestManager glideRequestManager;
    protected final Observable<? extends AbstractDisplayableModel> mainItemObservable;
    /**
     * Called as (offset, 50) from loadMore, where offset is the number of items the adapter
     * already holds.
     */
    private final Func2<Integer,Integer,Observable<? extends List<ChildItemType>>> childrenFetchingFunc;
    private final UserManager userManager;
    /**
     * Optional and set only through setSearchGalleryFetchingFunc; while it is null, a search makes
     * loadMore stop refreshing and show an error instead of fetching.
     */
    private Func3<String, Integer, Integer, Observable<List<Model3D>>> searchGalleryFetchingFunc;
    /**
     * Static, so clearSearchQuery from anywhere makes every bound ViewBinder run clear().
     */
    protected static PublishSubject<Void> clearSearchSubject = PublishSubject.create();
    protected static String searchQuery;

    /**
     * Constructor that creates initial instance and takes required observables.
     * @param mainItemObservable The observable corresponding to the main item of the category this
     * gallery is rendering. This is used to retrieve some information about the category which the
     * gallery is showing (e.g. name).
     * @param childrenFetchingFunc The observable used to retrieve the children of the specified(main) category.
     * @param userManager Manages information related to the user.
     * @param glideRequestManager Glide request manager passed to the gallery adapters.
     */
    public GalleryViewModel(
            @NonNull Observable<? extends AbstractDisplayableModel> mainItemObservable,
            @NonNull Func2<Integer,Integer,Observable<? extends List<ChildItemType>>>  childrenFetchingFunc,
            @NonNull UserManager userManager,
            @NonNull RequestManager glideRequestManager) {
        super();
        this.mainItemObservable = mainItemObservable;
        this.childrenFetchingFunc = childrenFetchingFunc;
        this.userManager = userManager;
        this.glideRequestManager = glideRequestManager;
    }

    /**
     * @return An observable of the title, will emit an item when it gets corresponding data.
     */
    @NonNull
    public Observable<String> getTitle() {
        return titleSubject.asObservable();
    }

    /**
     * @return The first visible item position in the list.
     */
    public int getFirstVisibleItemPosition() {
        return firstVisibleItemPositionSubject.getValue();
    }

    /**
     * Sets the first visible item position in the list.
     */
    public void setFirstVisibleItemPosition(int firstVisibleItemPosition) {
        firstVisibleItemPositionSubject.onNext(firstVisibleItemPosition);
    }

    /**
     * @return Indicator if the activity which should host this view model has been recreated or not.
     */
    public boolean isActivityRecreated() {
        return activityRecreationChangeSubject.getValue();
    }

    /**
     * Sets if the activity has been recreated or not
     */
    public void setIsActivityRecreated(boolean isActivityRecreated) {
        activityRecreationChangeSubject.onNext(isActivityRecreated);
    }

    /**
     * @return An observable which emits an item, from the list of child items, whenever a view
     * binding a view model decides an item is selected by the user.
     */
    @NonNull
    public Observable<ChildItemType> getSelectedItem() {
        return selectItemSubject.asObservable();
    }

    /**
     * Signals the view model an item has been selected.
     */
    protected void select(@NonNull ChildItemType item) {
        selectItemSubject.onNext(item);
    }

    /**
     * @return An observable which emits a message to be shown to the user.
     */
    @NonNull
    public Observable<String> getMessageDisplayer() {
        return messageDisplayerSubject.asObservable();
    }

    @Override
    protected void subscribeInternal(@NonNull CompositeSubscription compositeSubscription) {
        // Each name of the main item becomes the title; the subscription lives in the composite,
        // so it ends when the composite is cleared.
        compositeSubscription.add(
                mainItemObservable
                .map(AbstractDisplayableModel::getName)
                .subscribe(titleSubject));
    }

    @NonNull
    public RxViewBinder bind(@NonNull GalleryView view) {
        // The adapter starts empty; bindInternal sees the empty adapter and triggers the first
        // load.
        GalleryAdapter<ChildItemType> galleryAdapter =
                new GalleryAdapter<>(Collections.emptyList(), userManager, glideRequestManager);
        return new ViewBinder(view, galleryAdapter);
    }

    /**
     * Runs after the 400 ms debounce and decides whether a scroll should request the next page. It
     * also records the first visible position as a side effect. For a staggered grid only the
     * first span's position is used. Any other layout manager throws, which reaches the
     * subscriber's error handler and ends that scroll stream.
     */
    private boolean shouldHandleRecyclerViewScrollEvent(RecyclerViewScrollEvent recyclerViewScrollEvent) {
        final RecyclerView.LayoutManager layoutManager = recyclerViewScrollEvent.view().getLayoutManager();
        final int visibleItemCount = layoutManager.getChildCount();
        final int totalItemCount = layoutManager.getItemCount();
        final int firstVisibleItemPosition;
        if (layoutManager instanceof LinearLayoutManager) {
            firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            firstVisibleItemPosition = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null)[0];
        } else {
            throw new IllegalArgumentException(layoutManager.toString() + " is not supported");
        }
        firstVisibleItemPositionSubject.onNext(firstVisibleItemPosition);
        final int remainingNotVisibleItemCount = totalItemCount - visibleItemCount;
        final int visibleItemCountPlusEndOfListCount = firstVisibleItemPosition + 10;
        // Loads when the user is past the top and the items not on screen are no more than first
        // visible position plus 10. With 50 items and 8 visible, remaining is 42, so first
        // position 32 loads (42 <= 42) and 31 does not (42 <= 41 fails).
        return (firstVisibleItemPosition != 0) && (remainingNotVisibleItemCount <= visibleItemCountPlusEndOfListCount);
    }

    public void setSearchGalleryFetchingFunc(Func3<String, Integer, Integer, Observable<List<Model3D>>> searchGalleryFetchingFunc) {
        this.searchGalleryFetchingFunc = searchGalleryFetchingFunc;
    }

    public Observable<Model3D> getSearchSelectedItem() {
        return searchSelectedItem.asObservable();
    }

    public void setSearchSelectedItem(Model3D searchSelectedItem) {
        this.searchSelectedItem.onNext(searchSelectedItem);
    }

    public static String getSearchQuery() {
        return searchQuery;
    }

    public static void setSearchQuery(String query) {
        searchQuery = query;
    }

    /**
     * Returns true and signals every bound binder only when a query is set, so a caller can tell
     * whether the clear did anything; with a null or empty query nothing is emitted.
     */
    public static boolean clearSearchQuery() {
        boolean isConsumed = false;
        if (!TextUtils.isEmpty(searchQuery)) {
            clearSearchSubject.onNext(null);
            isConsumed = true;
        }
        return isConsumed;
    }

    /**
     * ViewBinder for {@link GalleryViewModel} class.
     */
    public class ViewBinder extends RxViewBinder<GalleryViewModel<ChildItemType>, GalleryView> implements SwipeRefreshLayout.OnRefreshListener, SearchQueryListener {
        /**
         * Holds the normal gallery pages; searchGalleryAdapter is swapped in only while search
         * results are shown.
         */
        private GalleryAdapter<ChildItemType> galleryAdapter;
        private GalleryAdapter<Model3D> searchGalleryAdapter;
        // offset of the last page asked for the list being loaded, so that a page is asked once
        private volatile int loadOffset = -1;

        /**
         * Creates a new instance which will be bound with both the view and its underlying view model.
         * @param view View to be bound.
         */
        protected ViewBinder(@NonNull GalleryView view, GalleryAdapter<ChildItemType> galleryAdapter) {
            // The binder is created through GalleryViewModel.this, so the fetching functions,
            // subjects and user manager it uses belong to that view model.
            super(GalleryViewModel.this, view);
            Preconditions.checkNotNull(view, "View cannot be null.");
            this.galleryAdapter = galleryAdapter;
            this.searchGalleryAdapter = new GalleryAdapter<>(Collections.emptyList(), userManager, glideRequestManager);
            view.setGalleryAdapter(galleryAdapter);
            view.setOnRefreshListener(this);
            view.setOnSearchQueryListener(this);
        }

        @Override
        protected void bindInternal(@NonNull CompositeSubscription compositeSubscription) {
            // The item count of the active adapter becomes the next offset. Counts equal to
            // loadOffset are dropped, so each page is requested once even when many scroll events
            // follow. loadOffset is volatile because the debounced filtering can run off the main
            // thread.
            compositeSubscription.add(RxRecyclerView.scrollEvents(view.getRecyclerView())
                    .debounce(400L, TimeUnit.MILLISECONDS)
                    .filter(GalleryViewModel.this::shouldHandleRecyclerViewScrollEvent)
                    .map(recyclerViewScrollEvent -> TextUtils.isEmpty(searchQuery) ? galleryAdapter.getItemCount() : searchGalleryAdapter.getItemCount())
                    .filter(itemCount -> itemCount != loadOffset)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::loadMore, this::showError));
            compositeSubscription.add(itemCollectionSubject
                    .asObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::onItemsCollected,
                            this::showError
                    ));
            compositeSubscription.add(searchItemCollectionSubject
                    .asObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::onSearchItemsCollected,
                            this::showError
                    ));

            // The emitted value is ignored; any signal, from this binder or another, resets this
            // binder to the normal gallery.
            compositeSubscription.add(clearSearchSubject
                    .asObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            event -> clear()
                    )
            );

            galleryAdapter.setOnClickListener(this::listAdapterOnClick);
            searchGalleryAdapter.setOnClickListener(this::searchListAdapterOnClick);
            // Refreshing is turned on before onRefresh because onRefresh only loads when the view
            // is refreshing or the activity was recreated.
            if (view.getGalleryAdapter().isEmpty()) {
                view.setRefreshing(true);
                onRefresh();
            }
        }

        /**
         * The refreshing flag marks the first page of a refresh. Only then is the saved position
         * restored, capped at 49, the last index of a 50-item first page, so the scroll stays
         * inside the data just loaded.
         */
        final void onItemsCollected(@NonNull final Collection<ChildItemType> listOfCollectedItems) {
            galleryAdapter.addAll(listOfCollectedItems);
            if (view.isRefreshing()) {
                smoothScrollToLastVisibleItemPosition(Math.min(49, getFirstVisibleItemPosition()));
                view.setRefreshing(false);
            }

        }

        final void onSearchItemsCollected(@NonNull final Collection<Model3D> listOfCollectedItems) {
            searchGalleryAdapter.addAll(listOfCollectedItems);
            if (view.isRefreshing()) {
                smoothScrollToLastVisibleItemPosition(Math.min(49, getFirstVisibleItemPosition()));
                view.setRefreshing(false);
            }
            // The view switches to the search adapter only once results arrive, so the normal
            // gallery stays shown while a search is loading.
            view.swapRecyclerViewAdapter(searchGalleryAdapter);
        }


        /**
         * The refresh indicator is turned off first on every path. An IllegalArgumentException
         * whose message is only digits is shown by parsing that message as a resource id. Plain
         * Throwables such as the ones built in this class fall through to the last branch: they
         * are logged and shown as the web service error.
         */
        final void showError(Throwable throwable) {
            view.setRefreshing(false);
            if (throwable instanceof HttpException) {
                view.showError(throwable.getMessage());
            } else if (throwable instanceof IOException) {
                view.showError(R.string.error_network);
            } else if (throwable instanceof IllegalArgumentException && String.valueOf(throwable.getMessage()).matches("\\d+")) {
                view.showError(Integer.parseInt(throwable.getMessage()));
            } else {
                logError(throwable);
                view.showError(R.string.error_webservice);
            }
        }

        final void listAdapterOnClick(View view)
        {
            // The parameter view is the clicked item view, not the GalleryView.
            final ChildItemType child = getItemFromRecycler(galleryAdapter, view);
            if (child != null) {
                select(child);
            }
        }

        final void searchListAdapterOnClick(View view) {
            final Model3D child = getItemFromRecycler(searchGalleryAdapter, view);
            if (child != null) {
                setSearchSelectedItem(child);
            }
        }

        @Nullable
        private <Type extends AbstractDisplayableModel> Type getItemFromRecycler(GalleryAdapter<Type> adapter, View view)
        {
            // The position is looked up on the recycler view, which shows whichever adapter is
            // current. The adapter passed in must be the one that is shown, or the item comes from
            // the wrong list.
            final int childPosition = this.view.getRecyclerView().getChildAdapterPosition(view);
            final Type child;
            if (childPosition == RecyclerView.NO_POSITION) {
                showError(new Throwable("error on view position"));
                child = null;
            } else {
                child = adapter.getItem(childPosition);
            }
            return child;
        }

        final void logError(final Throwable t) {
            Log.e(TAG, "logError :" + t.toString(), t);
        }

        /**
         * Positions of 0 or less are ignored, so a list that was at the top is not moved.
         * Otherwise the saved position is updated and the list jumps straight to it.
         */
        private void smoothScrollToLastVisibleItemPosition(int lastVisibleItemPosition) {
            if (lastVisibleItemPosition > 0) {
                setFirstVisibleItemPosition(lastVisibleItemPosition);
                view.getRecyclerView().scrollToPosition(lastVisibleItemPosition);
            }
        }

        /**
         * Does nothing when the binder holds no composite subscription. loadOffset is written
         * before the request is made, so scroll events that arrive while the page is loading and
         * carry the same count are filtered out. Results are not delivered here directly; they go
         * through the subjects, which the binder observes on the main thread.
         */
        final void loadMore(int offset) {
            if (getCompositeSubscription() != null) {
                loadOffset = offset;
                if (TextUtils.isEmpty(searchQuery)) {
                    getCompositeSubscription().add(childrenFetchingFunc.call(offset, 50)
                            .subscribe(
                                    itemCollectionSubject::onNext,
                                    this::showError));
                } else {
                    if (searchGalleryFetchingFunc != null) {
                        getCompositeSubscription().add(searchGalleryFetchingFunc.call(searchQuery, offset, 50)
                                .subscribe(
                                        searchItemCollectionSubject::onNext,
                                        this::showError));
                    } else {
                        view.setRefreshing(false);
                        showError(new Throwable("searchGalleryFetchingFunc is null"));
                    }
                }
            }
        }

        @Override
        public void onRefresh() {
            // Reloads only on a recreated activity or an active refresh. It clears whichever
            // adapter the view currently shows, which is the search adapter when search results
            // are on screen.
            if (isActivityRecreated() || view.isRefreshing()) {
                this.view.getGalleryAdapter().clear();
                loadMore(0);
                setIsActivityRecreated(false);
            }

        }

        @Override
        public void search(String query) {
            // Written to the static field, so the query also switches every other binder's scroll
            // loading to the search adapter.
            searchQuery = query;
            searchGalleryAdapter.clear();
            view.setRefreshing(true);
            // Offset 0 starts a fresh search; when the first page arrives, onSearchItemsCollected
            // swaps in the search adapter and ends the refresh.
            loadMore(0);
        }

        @Override
        public void clear() {
            searchQuery = null;
            searchGalleryAdapter.clear();
            // Reset to -1 so the next page request for the normal gallery is not filtered out as a
            // duplicate of a search offset.
            loadOffset = -1;
            view.swapRecyclerViewAdapter(galleryAdapter);
            view.getSearchView().setIconified(true);
            view.getSearchView().clearFocus();
            // Reloads only when the normal gallery has nothing to show again; otherwise its
            // earlier pages are reused as they were.
            if (galleryAdapter.isEmpty()) {
                view.setRefreshing(true);
                loadMore(0);
            }
        }
    }
}
