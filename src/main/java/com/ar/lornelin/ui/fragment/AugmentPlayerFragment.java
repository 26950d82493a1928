/*
 * Runs the augmented-reality player screen: once the view exists it binds a view model to the
 * player view, subscribes to the model's click and share streams, and sends each event to the
 * player, to user bookmarks, to a share dialog or to another activity. Lifecycle callbacks drive
 * the player: resume and pause go with binding and unbinding the view binder, the player stops
 * when the view is destroyed, and the view model is disposed in onDestroy. Sharing needs a set
 * order: a camera click opens the dialog with its share button disabled, sharePicture fills the
 * preview and enables the button, and the button then shares the stored picture. Back presses and
 * close clicks take the same path.
 */
package com.ar.lornelin.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import augment.core.AgtException;
import augment.core.RenderingMode;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.AgtExceptionParser;
import com.ar.lornelin.arplayer.AnalyticsCallbacks;
import com.ar.lornelin.arplayer.ApplicationPreferenceStore;
import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;
import com.ar.lornelin.arplayer.AugmentPlayerException;
import com.ar.lornelin.arplayer.FragmentComponent;
import com.ar.lornelin.arplayer.SharingServices;
import com.ar.lornelin.arplayer.UriFactory;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.arplayer.utils.Preconditions;
import com.ar.lornelin.ui.activity.AugmentActivity;
import com.ar.lornelin.ui.activity.MainActivity;
import com.ar.lornelin.ui.dialogs.TrackerCreationTutorialFragment;
import com.ar.lornelin.ui.view.AugmentPlayerView;
import com.ar.lornelin.ui.viewmodel.AugmentPlayerViewModel;
import com.ar.lornelin.user.UserManager;
import com.ar.lornelin.utils.PictureSharingModel;
import com.ar.lornelin.utils.RxViewBinder;
import com.bumptech.glide.RequestManager;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The host activity must be an AugmentActivity, since onAttach and onActivityCreated both cast to
 * it.
 */
public class AugmentPlayerFragment extends AugmentFragment implements AugmentActivity.OnFragmentBackPressedListener {

    private static final String TAG = AugmentPlayerFragment.class.getSimpleName();

    /**
     * Injected fields stay null until injectFragmentAsDependency runs
     * fragmentComponent.inject(this).
     */
    @Inject
    AugmentPlayerAdvanced augmentPlayerAdvanced;
    @Inject
    UriFactory uriFactory;
    @Inject
    SharingServices sharingServices;
    @Inject
    UserManager userManager;
    @Inject
    AugmentPlayerViewModel augmentPlayerViewModel;
    @Inject
    ApplicationPreferenceStore applicationPreferenceStore;
    @Inject
    RequestManager requestManager;
    @Inject
    AnalyticsCallbacks analyticsCallbacks;

    /**
     * Created in onActivityCreated and bound or unbound in onResume and onPause, so those calls
     * rely on onActivityCreated having run first.
     */
    private RxViewBinder viewBinder;
    /**
     * Set by showShareDialog and read by sharePicture; if a picture arrives before any dialog is
     * shown, the resulting exception is caught and reported as a share error.
     */
    private AlertDialog shareDialog;
    /**
     * Last picture handed over by sharePicture, which the dialog's share button passes to the
     * sharing services.
     */
    private PictureSharingModel augmentPictureSharingModel;
    /**
     * Holds every click subscription made in onActivityCreated; cleared in onDestroy.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        ((AugmentActivity) activity).setOnFragmentBackPressedListener(this);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final View view = getView();
        // getView returns the layout from onCreateView, so this requires that method to have
        // inflated one.
        Preconditions.checkNotNull(view, "Fragment's layout cannot be empty");
        viewBinder = augmentPlayerViewModel.bind((AugmentActivity) getActivity(), (AugmentPlayerView) view.findViewById(R.id.augment_player_view), applicationPreferenceStore);
        augmentPlayerViewModel.subscribe();
        // Help clicks are received on a new thread but observed on the main thread, because
        // launching the tutorial touches the UI.
        compositeSubscription.add(augmentPlayerViewModel.getHelpClick()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignore -> augmentPlayerViewModel.launchTutorial(), this::onError)
        );
        // The activity is looked up when each click arrives rather than captured once, so the
        // dialog uses the current host.
        compositeSubscription.add(augmentPlayerViewModel.getTrackerCreationTutorialClick()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(it -> getActivity())
                .subscribe(activity -> TrackerCreationTutorialFragment.showDialog(activity), this::onError)
        );
        compositeSubscription.add(augmentPlayerViewModel.getCameraClick()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignore -> showShareDialog(), this::onError)
        );
        compositeSubscription.add(augmentPlayerViewModel.getCloseClick()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AugmentPlayerFragmentLambda8.create(this), AugmentPlayerFragmentLambda9.create(this))
        );
        compositeSubscription.add(augmentPlayerViewModel.getSharePicture()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::sharePicture, this::onError)
        );
        // Each bookmark click carries the new favourite state as a boolean.
        compositeSubscription.add(augmentPlayerViewModel.getBookmarkClick()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::addModel3dToBookmarks, this::onError)
        );
        // No schedulers are set here, so the activity is started on whatever thread the click
        // stream emits on.
        compositeSubscription.add(augmentPlayerViewModel.getAddModelClick()
                .subscribe(this::openAddModelSelectionActivity, this::onError)
        );

        // A data URI in the launching intent is loaded straight into the player.
        if (getActivity().getIntent().getData() != null) {
            augmentPlayerViewModel.loadUriContent(getActivity().getIntent().getData());
        }
    }

    /**
     * Order of precedence: an open tutorial is closed first; otherwise the view model may redirect
     * to a callback, and only when it returns false does the rendering mode decide. In Builder
     * mode the player returns to Tracker and the screen stays; in any other mode keep-screen-on is
     * cleared and the activity finishes. So from Builder, one back press returns to Tracker and a
     * second one finishes.
     */
    final void onCloseClick(Void aVoid) {
        if (augmentPlayerViewModel.isTutorialStarted()) {
            augmentPlayerViewModel.closeTutorial();
        } else if (!augmentPlayerViewModel.redirectToCallback()) {
            switch (augmentPlayerAdvanced.getRenderingMode()) {
                case Builder:
                    augmentPlayerAdvanced.setRenderingMode(RenderingMode.Tracker);
                    break;
                default:
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    getActivity().finish();
                    break;
            }
        }
    }

    @Override
    public boolean onFragmentBackPressed() {
        // Returning true marks every back press as handled here, so the activity does not run its
        // default back behaviour.
        onCloseClick(null);
        return true;
    }

    /**
     * Errors from all click streams end up in analytics, tagged with this class name.
     */
    final void onError(Throwable e) {
        analyticsCallbacks.onError(TAG, e);
    }

    final void openAddModelSelectionActivity(Void aVoid){
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
    }

    /**
     * Acts on the player's first model only; with no model loaded, a generic API error is shown
     * instead.
     */
    final void addModel3dToBookmarks(boolean isfavorited) {
        Model3D model3D = augmentPlayerAdvanced.getFirstModel3d();
        if (model3D != null) {
            userManager.addModel3dToUserBookmarks(model3D.getUuid(), isfavorited);
            // The flag picks the added or removed message, each formatted with the model's name.
            getMessageDisplayer().showInfo(getString(isfavorited ? R.string.bookmarks_add : R.string.bookmarks_removed, model3D.getName()));
        } else {
            getMessageDisplayer().showError(R.string.error_api);
            Log.d(TAG, "error on add bookmarks model3D is null");
        }
    }

    /**
     * The dismiss is guarded because this may run before any dialog exists; the message is shown
     * only while the fragment is attached.
     */
    private void onShareDialogError() {
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        if (isAdded()) {
            getMessageDisplayer().showError(R.string.goal_share_error);
        }
    }

    /**
     * A null model means no picture was produced, which is treated like any other share failure.
     */
    final void sharePicture(PictureSharingModel pictureSharingModel) {
        try {
            if(pictureSharingModel == null){
                onShareDialogError();
            } else {
                // Stored before the UI updates so the share button can reach it once enabled.
                augmentPictureSharingModel = pictureSharingModel;
                ImageView previewImageView = shareDialog.findViewById(R.id.share_dialog_preview_iv);
                ProgressBar progressBar = shareDialog.<ProgressBar>findViewById(R.id.share_dialog_progress);
                progressBar.setVisibility(View.GONE);
                requestManager.load(pictureSharingModel.getFile()).into(previewImageView);
                // The share button is enabled last, after the progress bar is hidden and the
                // preview is loading.
                shareDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onShareDialogError();
        }
    }

    /**
     * Inflated against the fragment's root for layout parameters but not attached, since the
     * dialog owns the view.
     */
    private void showShareDialog() {
        final View dialogView = getActivity().getLayoutInflater()
                .inflate(R.layout.dialog_share_content, (ViewGroup) getView(), false);

        shareDialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.share_content_title)
                .setView(dialogView)
                .setNeutralButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.button_share, (dialog, which) -> {
                    try {
                        if (augmentPictureSharingModel != null) {
                            // The sharing service emits an intent that the activity starts with
                            // request code 2912; on failure the dialog is dismissed and an error
                            // shown.
                            sharingServices.share(augmentPictureSharingModel)
                                    .subscribe(intent ->
                                                    getActivity().startActivityForResult(intent, 2912),
                                            (error) -> {
                                                Log.e(TAG, "showShareDialog: ", error);
                                                onShareDialogError();
                                            });
                        } else {
                            onShareDialogError();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "showShareDialog: ", e);
                    }
                })
                .setCancelable(false)
                .create();
        // AlertDialog buttons exist only after show, so show must precede getButton.
        shareDialog.show();
        // Share stays disabled until sharePicture delivers a picture.
        shareDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_augment_player, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewBinder.bind();
        try {
            // A player exception is parsed into a type for the view model to present; a tracker
            // exception shows an error and triggers the activity's back press.
            augmentPlayerAdvanced.resume();
        } catch (AugmentPlayerException e) {
            e.printStackTrace();
            augmentPlayerViewModel.onError(AgtExceptionParser.getExceptionType(e));
        } catch (AgtException e) {
            e.printStackTrace();
            getMessageDisplayer().showError(R.string.error_tracker);
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded so the player can adapt to rotation or other configuration changes.
        augmentPlayerAdvanced.onConfigurationChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewBinder.unbind();
        try {
            // Pause failures are only printed; the fragment carries on pausing.
            augmentPlayerAdvanced.pause();
        } catch (AugmentPlayerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model stops listening and the player stops with the view; stop failures are
        // only logged.
        augmentPlayerViewModel.unsubscribe();

        try {
            augmentPlayerAdvanced.stop();
        } catch (AugmentPlayerException e) {
            Log.e(TAG, e.getString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the view model and drops the reference; clear then cancels the click
        // subscriptions while leaving the container reusable.
        augmentPlayerViewModel.dispose();
        augmentPlayerViewModel = null;
        compositeSubscription.clear();
    }

    @Override
    public void injectFragmentAsDependency(FragmentComponent fragmentComponent) {
        // Fills every @Inject field of this fragment.
        fragmentComponent.inject(this);
    }

}
