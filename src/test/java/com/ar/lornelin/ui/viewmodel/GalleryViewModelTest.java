/*
 * Exercises the gallery view model through the message it puts in a freshly inflated gallery view,
 * and checks two pieces of the gallery: the GalleryView's adapter release and the list with
 * empty-state support. Each view model is built over a single Model3D observable and a fetching
 * function returning the observable the test gives it, so a test picks how loading ends by passing
 * an error, a never-ending observable or, for search, a replacement fetching function. The search
 * query is static on GalleryViewModel, so tearDown clears it to keep one test's query out of the
 * next.
 */
package com.ar.lornelin.ui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.host.Host;
import com.ar.lornelin.ui.adapter.GalleryAdapter;
import com.ar.lornelin.ui.view.GalleryView;
import com.ar.lornelin.ui.widget.RecyclerViewEmptySupport;
import com.ar.lornelin.user.UserManager;
import com.ar.lornelin.utils.RxViewBinder;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GalleryViewModelTest {

    private Activity activity;
    private UserManager userManager;

    @Before
    public void setUp() {
        Host.api();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The user manager comes from the application's private field so adapters get the app's
        // own instance.
        userManager = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "userManager");
    }

    @After
    public void tearDown() {
        GalleryViewModel.setSearchQuery(null);
    }

    @Test
    public void showsTheEmptyMessageWhenNothingIsFoundAndTheErrorsMessageWhenLoadingFails() {
        // An IOException maps to the network error, an IllegalStateException to the web service
        // error, and an HTTP 404 shows its own exception message.
        assertEquals(activity.getString(R.string.error_network), messageOfFailure(new IOException("no route to host")));
        assertEquals(activity.getString(R.string.error_webservice), messageOfFailure(new IllegalStateException("bad answer")));
        HttpException notFound = new HttpException(Response.error(404, ResponseBody.create(null, "")));
        assertEquals(notFound.getMessage(), messageOfFailure(notFound));
        // An IllegalArgumentException whose message is the decimal id of a string resource shows
        // that string; with any other message, as in the next check, it falls back to the web
        // service error.
        assertEquals(activity.getString(R.string.error_network),
                messageOfFailure(new IllegalArgumentException(String.valueOf(R.string.error_network))));
        assertEquals(activity.getString(R.string.error_webservice),
                messageOfFailure(new IllegalArgumentException("LinearLayoutManager is not supported")));

        // A search finding nothing shows the offline tracker message, while one finding a model
        // leaves the message hidden.
        assertEquals(activity.getString(R.string.gallery_no_offline_tracker_message), messageOfSearch(Collections.emptyList()));
        assertNull(messageOfSearch(Collections.singletonList(new Model3D())));
    }

    @Test
    public void theGalleryViewLetsGoOfTheAdapterTheViewModelGaveIt() {
        GalleryView view = (GalleryView) LayoutInflater.from(activity).inflate(R.layout.fragment_gallery, null);
        // Observable.never() keeps the page load pending, so only the binding is exercised.
        viewModel(Observable.never()).bind(view);
        // After unbindAdapter the recycler view must hold no adapter.
        view.unbindAdapter();
        assertNull(view.getRecyclerView().getAdapter());
    }

    @Test
    public void theEmptySupportListAsksForMoreOnceAndKeepsTheObserverItIsGiven() {
        RecyclerViewEmptySupport list = new RecyclerViewEmptySupport(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // One-element arrays let the lambdas count, since lambdas may only capture effectively
        // final locals.
        int[] loads = {0};
        list.setOnLoadMoreListener(() -> loads[0]++);
        list.setAdapter(new GalleryAdapter<>(Collections.singletonList(new Model3D()), userManager, Glide.with(activity)));
        // A measure and layout pass at 480 by 800 with one item must call the load-more listener
        // exactly once.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(1, loads[0]);

        int[] changes = {0};
        // The observer is set before the new adapter, and setting the adapter must keep it: one
        // set call on that adapter gives exactly one onChanged.
        list.setAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        GalleryAdapter<Model3D> next = new GalleryAdapter<>(Collections.emptyList(), userManager, Glide.with(activity));
        list.setAdapter(next);
        next.set(Collections.emptyList());
        assertEquals(1, changes[0]);
    }

    private String messageOfSearch(List<Model3D> found) {
        GalleryViewModel<Model3D> viewModel = viewModel(Observable.never());
        // The replacement fetching function ignores query, offset and limit and delivers the given
        // list on the main thread.
        viewModel.setSearchGalleryFetchingFunc((query, offset, limit) -> Observable.just(found).observeOn(AndroidSchedulers.mainThread()));
        // With a query set, the message shown follows the search result instead of the page load.
        GalleryViewModel.setSearchQuery("lamp");
        return messageShown(viewModel);
    }

    private String messageOfFailure(Throwable error) {
        return messageShown(viewModel(Observable.error(error)));
    }

    private GalleryViewModel<Model3D> viewModel(Observable<List<Model3D>> page) {
        return new GalleryViewModel<Model3D>(Observable.just(new Model3D()), (offset, limit) -> page,
                userManager, Glide.with(activity));
    }

    /** Binds the view model to a new gallery view as GalleryFragment does; the message shown, or null. */
    private String messageShown(GalleryViewModel<Model3D> viewModel) {
        GalleryView view = (GalleryView) LayoutInflater.from(activity).inflate(R.layout.fragment_gallery, null);
        // Binds the view, subscribes the view model and starts the binder in that order, before
        // anything is idled.
        RxViewBinder binder = viewModel.bind(view);
        viewModel.subscribe();
        binder.bind();
        // Runs work posted to the main looper so the loading result has reached the view before
        // the message is read.
        Host.idle();
        TextView message = view.findViewById(R.id.gallery_text_view_message);
        // A hidden message reads as null, so callers can tell no message from an empty one.
        return message.getVisibility() == View.VISIBLE ? message.getText().toString() : null;
    }
}
