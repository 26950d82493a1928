/*
 * Fragment whose URI, kept in its arguments, decides both the injected view model and whether the
 * search bar shows. Once the activity exists, it binds the view model to its GalleryView and
 * subscribes. View binding follows resume and pause, unsubscription follows destruction of the
 * view, and disposal follows destruction of the fragment. It also registers as the activity's back
 * listener, so a back press can first clear the search query.
 */
package com.ar.lornelin.ui.fragment;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.AugmentIntentFilter;
import com.ar.lornelin.arplayer.FragmentComponent;
import com.ar.lornelin.arplayer.GalleryFragmentModule;
import com.ar.lornelin.ui.activity.AugmentActivity;
import com.ar.lornelin.ui.dialogs.MessageDisplayer;
import com.ar.lornelin.ui.view.GalleryView;
import com.ar.lornelin.ui.viewmodel.GalleryViewModel;
import com.ar.lornelin.utils.RxViewBinder;

import javax.inject.Inject;

/**
 * Shows the list (explore, search, gallery, folder, my models, history, bookmarks, backgrounds)
 * that its URI names, through the {@link GalleryViewModel} the {@link GalleryFragmentModule} provides for it.
 */
public class GalleryFragment extends AugmentFragment {

    private static final String ARG_URI = "uri";

    @Inject
    AugmentIntentFilter augmentIntentFilter;
    @Inject
    MessageDisplayer messageDisplayer;
    @Inject
    GalleryViewModel galleryViewModel;

    private RxViewBinder viewBinder;

    /**
     * Create instances through this method: getUri reads the arguments it sets, and both injection
     * and onActivityCreated call getUri, so a fragment built without these arguments fails with a
     * NullPointerException.
     */
    public static GalleryFragment newInstance(Uri uri) {
        final GalleryFragment fragment = new GalleryFragment();
        final Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_URI, uri);
        fragment.setArguments(arguments);
        return fragment;
    }

    private Uri getUri() {
        return getArguments().getParcelable(ARG_URI);
    }

    @Override
    public void onAttach(final Activity activity) {
        // The cast requires an AugmentActivity host; MainActivity then passes back presses on to
        // onFragmentBackPressed.
        super.onAttach(activity);
        ((AugmentActivity) activity).setOnFragmentBackPressedListener(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gallery, container, false);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view of fragment_gallery must be a GalleryView for this cast to succeed.
        final GalleryView galleryView = (GalleryView) getView();
        final int type = augmentIntentFilter.getType(getUri());
        final boolean searchable = type == AugmentIntentFilter.AUGMENT_INTENT_FILTER_EXPLORE
                || type == AugmentIntentFilter.AUGMENT_INTENT_FILTER_SEARCH_CONTENT;
        galleryView.getSearchView().setVisibility(searchable ? View.VISIBLE : View.GONE);
        // The search query is static state shared by every gallery. It is reset here so that a
        // query from an earlier gallery does not carry over, and only a search URI sets it again,
        // from the URI's last path segment.
        GalleryViewModel.setSearchQuery(null);
        if (type == AugmentIntentFilter.AUGMENT_INTENT_FILTER_SEARCH_CONTENT) {
            GalleryViewModel.setSearchQuery(getUri().getLastPathSegment());
            galleryView.getSearchView().setQuery(getUri().getLastPathSegment(), false);
        }
        // viewBinder is created here, and the fragment lifecycle calls onResume, which binds it,
        // only after onActivityCreated.
        viewBinder = galleryViewModel.bind(galleryView);
        galleryViewModel.subscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewBinder.bind();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewBinder.unbind();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        galleryViewModel.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        galleryViewModel.dispose();
    }

    @Override
    public boolean onFragmentBackPressed() {
        // The result of clearSearchQuery decides whether the back press is consumed; false lets
        // MainActivity perform its default back action.
        return GalleryViewModel.clearSearchQuery();
    }

    @Override
    public void injectFragmentAsDependency(FragmentComponent fragmentComponent) {
        fragmentComponent.plus(new GalleryFragmentModule(getUri())).inject(this);
    }
}
