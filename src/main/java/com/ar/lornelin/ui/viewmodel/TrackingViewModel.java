/*
 * Connects the AR player to the tracking screen. The view model listens to player engine events
 * and tracking state and turns them into subjects. The nested ViewBinder subscribes to those
 * subjects and to the toolbar's click streams, then updates views on the main thread. Most toolbar
 * state is redrawn in one pass whenever refreshSubject fires: after loading finishes, when models
 * load or the mode changes, after a bookmark click, a settings update or the end of the tutorial.
 * A gesture tutorial run by TutorialHelper hides the toolbar, camera button and watermark and
 * drives the step panel and close button. Clicks that leave the screen are published as Uri, help,
 * camera, close, add-model, bookmark and picture-sharing streams, and bind creates the binder that
 * connects a view to this shared state.
 */
package com.ar.lornelin.ui.viewmodel;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import augment.core.EngineProxyMaterial;
import augment.core.EngineProxyMaterialShrdPtrVector;
import augment.core.MaterialBarRefreshCallbackFunc;
import augment.core.RenderingMode;
import augment.core.Size;
import augment.core.State;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.AnalyticsCallbacks;
import com.ar.lornelin.arplayer.ApplicationPreferenceStore;
import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;
import com.ar.lornelin.arplayer.ScreenshotTakerCallback;
import com.ar.lornelin.arplayer.UriFactory;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.ui.adapter.EngineProxyMaterialAdapter;
import com.ar.lornelin.ui.fragment.DisplayConfigurationDialogFragment;
import com.ar.lornelin.ui.view.TrackingView;
import com.ar.lornelin.ui.view.TutorialStepView;
import com.ar.lornelin.user.UserManager;
import com.ar.lornelin.utils.PictureSharingModel;
import com.ar.lornelin.utils.RxViewBinder;
import com.ar.lornelin.utils.RxViewModel;
import com.ar.lornelin.utils.tutorial.StepResources;
import com.ar.lornelin.utils.tutorial.TutorialHelper;
import com.ar.lornelin.utils.tutorial.TutorialStep;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding.view.RxView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

/**
 * Holds the subjects shared by the view model and its binder; because the binder is an inner
 * class, it reads and emits on these fields directly rather than through the public getters.
 */
public class TrackingViewModel extends RxViewModel {

    private static final String TAG = TrackingViewModel.class.getSimpleName();

    /**
     * Carries the engine's shadow on/off state; the binder turns each value into the shadows cell
     * label.
     */
    private final PublishSubject<Boolean> shadowsEnabled = PublishSubject.create();
    /**
     * False disables the shadows cell; it is fed by the engine's unavailable event and by
     * refreshShadowsCell when no model is loaded, and nothing here emits true.
     */
    final PublishSubject<Boolean> shadowsAvailable = PublishSubject.create();
    private final PublishSubject<Boolean> bookmarkClick = PublishSubject.create();
    private final PublishSubject<Uri> uriPublishSubject = PublishSubject.create();
    private final PublishSubject<Void> helpClick = PublishSubject.create();
    private final PublishSubject<Void> cameraClick = PublishSubject.create();
    private final PublishSubject<Void> closeClick = PublishSubject.create();
    private final PublishSubject<Void> addModelClick = PublishSubject.create();
    /**
     * Signal-only subject, emitted with null, that asks the binder to redraw the model dimensions
     * label.
     */
    private final PublishSubject<Void> dimensionsVisibility = PublishSubject.create();
    /**
     * Carries string resource ids for errors, shown by whoever subscribes through getError.
     */
    private final PublishSubject<Integer> error = PublishSubject.create();
    /**
     * A null value means there is no picture to share, either because capture failed or because no
     * model was loaded.
     */
    private final PublishSubject<PictureSharingModel> sharePicture = PublishSubject.create();
    private final PublishSubject<EngineProxyMaterialShrdPtrVector> engineProxyMaterials = PublishSubject.create();
    /**
     * Material picked in the material bar; subscribeInternal forwards each one to the engine
     * proxy.
     */
    private final PublishSubject<EngineProxyMaterial> engineProxyMaterialSelected = PublishSubject.create();
    /**
     * BehaviorSubject, so a binder bound after setWatermark still receives the latest watermark
     * URL.
     */
    private BehaviorSubject<String> watermarkSubject = BehaviorSubject.create();
    private PublishSubject<Void> backToArSubject = PublishSubject.create();

    /**
     * Player shared with the binder for rendering mode, model map, torch, shadows and engine proxy
     * calls.
     */
    final AugmentPlayerAdvanced augmentPlayerAdvanced;
    final UserManager userManager;

    /**
     * Signal to redraw the whole toolbar; see showToolbarIfNotInTutorial for what a refresh does.
     */
    private final PublishSubject<Void> refreshSubject = PublishSubject.create();
    /**
     * Starts at false and replays its latest value to new subscribers; the binder filters out
     * false, so only a true value triggers a toolbar refresh.
     */
    private final BehaviorSubject<Boolean> loadFinishedSubject = BehaviorSubject.create(false);

    final AnalyticsCallbacks analyticsCallbacks;
    final RequestManager glideRequestManager;
    final UriFactory uriFactory;

    private final TutorialHelper tutorialHelper;
    private ApplicationPreferenceStore applicationPreferenceStore;

    /**
     * Only stores dependencies; streams are subscribed later in subscribeInternal and
     * bindInternal.
     */
    @Inject
    public TrackingViewModel(final AugmentPlayerAdvanced augmentPlayerAdvanced,
                             final UserManager userManager,
                             final AnalyticsCallbacks analyticsCallbacks,
                             final RequestManager glideRequestManager,
                             final UriFactory uriFactory,
                             final ApplicationPreferenceStore applicationPreferenceStore,
                             final TutorialHelper tutorialHelper) {
        this.augmentPlayerAdvanced = augmentPlayerAdvanced;
        this.userManager = userManager;
        this.analyticsCallbacks = analyticsCallbacks;
        this.glideRequestManager = glideRequestManager;
        this.uriFactory = uriFactory;
        this.tutorialHelper = tutorialHelper;
        this.applicationPreferenceStore = applicationPreferenceStore;
    }

    /**
     * Set on the first tracking state so the tracker detection analytics event fires once per view
     * model instance.
     */
    private boolean trackerDetected = false;

    @Override
    protected void subscribeInternal(final CompositeSubscription compositeSubscription) {
        // Engine events are buffered rather than dropped when they arrive faster than
        // handleEngineEvent consumes them.
        compositeSubscription.add(
                augmentPlayerAdvanced.getEngineEvent()
                        .onBackpressureBuffer()
                        .subscribe(this::handleEngineEvent,
                                this::onError)
        );
        // Only the three tracking states reach checkFirstTrackerDetection, which runs on the main
        // thread.
        compositeSubscription.add(
                augmentPlayerAdvanced.getState()
                        .filter(TrackingViewModel::isTrackingState)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::checkFirstTrackerDetection,
                                this::onError)
        );
        compositeSubscription.add(
                engineProxyMaterialSelected
                        .subscribe(this::applyChangeableMaterial,
                                this::onError)
        );
    }

    /**
     * Maps engine event names to subjects; names not listed, including the loading and background
     * events, have no effect.
     */
    void handleEngineEvent(final String event) {
        switch (event) {
            case "CapabilityEnableShadow":
                shadowsEnabled.onNext(true);
                break;
            case "CapabilityDisableShadow":
                shadowsEnabled.onNext(false);
                break;
            case "CapabilityUnAvailableShadow":
                shadowsAvailable.onNext(false);
                break;
            case "DISPLAY_CONFIGURATION_CHANGED":
            case "ModelSizeChange":
                dimensionsVisibility.onNext(null);
                break;

            case "ModelsLoaded":
                // The gesture tutorial starts only on the first model load ever; the preference is
                // set right after, so later loads skip it.
                if (!applicationPreferenceStore.hasSeenGestureTutorial()) {
                    launchTutorial();
                    applicationPreferenceStore.setHasSeenGestureTutorial(true);
                }
                // falls through: a model load also refreshes the toolbar
            case "ModeChanged":
                refreshSubject.onNext(null);
                break;
            case "ModelsLoading":
            case "BackgroundLoaded":
            default:
        }
    }

    /**
     * Returns a boxed Boolean so it can serve directly as an Rx filter predicate.
     */
    static Boolean isTrackingState(final State state) {
        return state == State.TrackingAugmentTracker ||
                state == State.TrackingCustomTracker ||
                state == State.TrackingCloudTracker;
    }

    /**
     * Applies the selected material to the engine proxy as its changeable material.
     */
    void applyChangeableMaterial(final EngineProxyMaterial engineProxyMaterial) {
        augmentPlayerAdvanced.getEngineProxy().setChangeableMaterial(engineProxyMaterial);
    }

    /**
     * Does nothing if a tutorial is already running, so repeated ModelsLoaded events do not
     * restart it.
     */
    public void launchTutorial() {
        if (!tutorialHelper.isStarted()) {
            tutorialHelper.start();
        }
    }

    public boolean isTutorialStarted() {
        return tutorialHelper.isStarted();
    }

    public void exitTutorial() {
        tutorialHelper.exitTutorial();
    }

    /**
     * Stream errors are reported to analytics under this class's tag instead of being rethrown.
     */
    final void onError(final Throwable throwable) {
        analyticsCallbacks.onError(TAG, throwable);
    }

    @Override
    public void dispose() {
        super.unsubscribe();
    }

    public Observable<Uri> getUriPublishSubject() {
        return uriPublishSubject.asObservable();
    }

    public Observable<Void> getHelpClick() {
        return helpClick.asObservable();
    }

    public Observable<Void> getCameraClick() {
        return cameraClick.asObservable();
    }

    /**
     * Builds a new debounced stream on each call: a click passes only after 300 ms without
     * another, so two clicks 100 ms apart yield one event 300 ms after the second.
     */
    public Observable<Void> getCloseClick() {
        return closeClick.debounce(300, TimeUnit.MILLISECONDS).asObservable();
    }

    public Observable<Void> getAddModelClick() {
        return addModelClick.asObservable();
    }

    public Observable<Boolean> getBookmarkClick() {
        return bookmarkClick.asObservable();
    }

    public Observable<PictureSharingModel> getSharePicture() {
        return sharePicture.asObservable();
    }

    public Observable<Integer> getError() {
        return error.asObservable();
    }

    /**
     * Only true has a visible effect, because the binder filters out false.
     */
    public void setLoadFinishedSubject(final boolean hasFinished) {
        loadFinishedSubject.onNext(hasFinished);
    }

    /**
     * The bitmap is set as the player's watermark before the capture starts, and the capture call
     * runs on an I/O thread.
     */
    private void takeArScreenShot(final Void aVoid, final Bitmap bitmap) {
        augmentPlayerAdvanced.setWatermark(bitmap);
        Single.just(aVoid).subscribeOn(Schedulers.io())
                .map(this::captureScreenshot)
                .subscribe();
    }

    /**
     * Returns null only to fit Single.map; the real result arrives later through the callback,
     * which publishes on sharePicture.
     */
    Object captureScreenshot(final Void aVoid) {
        augmentPlayerAdvanced.takeScreenshot(new ScreenshotTakerCallback() {
            @Override
            public void onScreenshotSaved(final File file) {
                // Copies the model map values into a new list before using them.
                final List<Model3D> model3ds = new ArrayList<>(augmentPlayerAdvanced.getModel3dMap().values());
                if (model3ds == null || model3ds.isEmpty()) {
                    sharePicture.onNext(null);
                } else {
                    // The first model represents the picture in the share event and the
                    // shared-model analytics, while onPictureTaken receives every loaded model.
                    analyticsCallbacks.onModelShared(model3ds.get(0));
                    analyticsCallbacks.onPictureTaken(model3ds);
                    sharePicture.onNext(new PictureSharingModel(model3ds.get(0), file));
                    // Asks the media scanner to index the saved file so it shows up in the
                    // device's media store.
                    MediaScannerConnection.scanFile(augmentPlayerAdvanced.getContext(), new String[]{file.toString()}, null, null);
                }
            }

            @Override
            public void onError(final Throwable e) {
                // Emits null on sharePicture, as in the no-model case, and then a message id on
                // error.
                sharePicture.onNext(null);
                error.onNext(R.string.error_picture_not_taken);
            }
        });
        return null;
    }

    /**
     * Routed through the subject so the engine call happens in the view model's own subscription.
     */
    private void selectMaterial(final EngineProxyMaterial item) {
        engineProxyMaterialSelected.onNext(item);
    }

    /**
     * Only the first call reports, passing true as the second argument; later tracking states are
     * ignored.
     */
    final void checkFirstTrackerDetection(final State newState) {
        if (!trackerDetected) {
            trackerDetected = true;
            analyticsCallbacks.onTrackerDetected(newState, true);
        }
    }

    /**
     * Each call creates a new binder over the same view model subjects and state.
     */
    public RxViewBinder bind(final TrackingView view, final FragmentManager fragmentManager) {
        return new ViewBinder(this, view, fragmentManager);
    }

    public void setWatermark(final String watermarkUrl) {
        watermarkSubject.onNext(watermarkUrl);
    }

    /**
     * Takes index 0 of the model map's values, so at least one model must be loaded; with several
     * models, the one chosen depends on the map's iteration order.
     */
    private Model3D getFirstModel3d() {
        return augmentPlayerAdvanced.getModel3dMap().values().toArray(new Model3D[]{})[0];
    }

    /**
     * Wires view widgets to the view model's subjects and to the player; it also receives settings
     * updates from the display configuration dialog through onUpdate.
     */
    public class ViewBinder extends RxViewBinder<TrackingViewModel, TrackingView>
            implements DisplayConfigurationDialogFragment.OnModel3dSettingsUpdate {

        private final String TAG = ViewBinder.class.getSimpleName();

        EngineProxyMaterialAdapter engineProxyMaterialAdapter = new EngineProxyMaterialAdapter();

        /**
         * Handed to the engine while the material bar is open; each material vector it receives is
         * pushed to engineProxyMaterials and rendered by updateMaterials.
         */
        private final MaterialBarRefreshCallbackFunc materialBarRefreshCallbackFunc = new MaterialBarRefreshCallbackFunc() {
            @Override
            public void call(final EngineProxyMaterialShrdPtrVector materials) {
                engineProxyMaterials.onNext(materials);
            }
        };
        private final FragmentManager fragmentManager;

        protected ViewBinder(final TrackingViewModel viewModel, final TrackingView view,
                             final FragmentManager fragmentManager) {
            super(viewModel, view);
            this.fragmentManager = fragmentManager;
        }

        public Context getContext() {
            return view.getContext();
        }

        @Override
        protected void bindInternal(final CompositeSubscription compositeSubscription) {
            // Flash cell visibility is set here at bind time and recomputed later in
            // refreshViewerCells.
            if (augmentPlayerAdvanced.isFlashAvailable()) {
                view.getTrackingToolbar().getFlashCell().setVisibility(VISIBLE);
            } else {
                view.getTrackingToolbar().getFlashCell().setVisibility(GONE);
            }


            engineProxyMaterialAdapter.setOnClickListener(this::listAdapterOnClick);

            // The material bar is a horizontal list; it, the empty-material placeholder and the
            // toolbar all start hidden until a refresh or a color click shows them.
            view.getMaterialToolbar().setHasFixedSize(true);
            view.getMaterialToolbar().setLayoutManager(new LinearLayoutManager(getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
            view.getMaterialToolbar().setAdapter(engineProxyMaterialAdapter);
            view.getMaterialToolbar().setVisibility(GONE);
            view.getEmptyMaterialView().setVisibility(GONE);
            view.getTrackingToolbar().setVisibility(GONE);
            // The toolbar first appears once loading finishes; the BehaviorSubject's initial false
            // is filtered out.
            compositeSubscription.add(loadFinishedSubject.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(this::passThrough)
                    .subscribe(this::onLoadFinished,
                            this::onError));
            // Animation URLs from the player are parsed and pushed into the same Uri stream as the
            // web page and print tracker links.
            compositeSubscription.add(augmentPlayerAdvanced.getAnimationUrl()
                    .map(Uri::parse)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(uriPublishSubject));
            compositeSubscription.add(watermarkSubject.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::setWatermark,
                            this::onError)
            );
            compositeSubscription.add(refreshSubject.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showToolbarIfNotInTutorial,
                            this::onError));
            // Engine-driven updates are buffered and applied on the main thread because they touch
            // views.
            compositeSubscription.add(shadowsEnabled
                    .onBackpressureBuffer()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::updateShadowsText,
                            this::onError));
            compositeSubscription.add(dimensionsVisibility
                    .onBackpressureBuffer()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onDimensionsChanged,
                            this::onError));
            compositeSubscription.add(shadowsAvailable
                    .onBackpressureBuffer()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(view.getTrackingToolbar().getShadowsCell()::setEnabled,
                            this::onError));
            // Fit-to-view, flash, rotate and shadows clicks are buffered and act on every tap,
            // while most other cells debounce for 300 ms on the main thread so a burst of taps
            // acts once.
            compositeSubscription.add(RxView.clicks(view.getFitToViewButton())
                    .onBackpressureBuffer()
                    .subscribe(this::onFitToViewClick,
                            this::onError));
            compositeSubscription.add(RxView.clicks(view.getCameraButton())
                    .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(this::onCameraClick,
                            this::onError));
            // The web page link comes from the first model and is tagged webpage_button before
            // going out as a Uri.
            compositeSubscription.add(RxView.clicks(view.getTrackingToolbar().getWebPageCell())
                    .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .map(this::getFirstModelWebsiteUrl)
                    .map(this::toWebpageUri)
                    .subscribe(uriPublishSubject::onNext,
                            this::onError));
            compositeSubscription.add(RxView.clicks(view.getTrackingToolbar().getColorCell())
                    .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(this::toggleMaterialBar,
                            this::onError));
            compositeSubscription.add(RxView.clicks(view.getTrackingToolbar().getViewerCell())
                    .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(this::switchToViewer,
                            this::onError));
            compositeSubscription.add(
                    RxView.clicks(view.getTrackingToolbar().getBackToArCell())
                            .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .subscribe(this::switchToTracker,
                                    this::onError));
            compositeSubscription.add(RxView.clicks(view.getTrackingToolbar().getSettingsCell())
                    .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(this::showSettings,
                            this::onError));
            compositeSubscription.add(RxView.clicks(view.getTrackingToolbar().getHelpCell())
                    .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(this::onHelpClick,
                            this::onError));
            compositeSubscription.add(RxView.clicks(view.getTrackingToolbar().getCreateTrackerCell())
                    .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(this::onCreateTrackerClick,
                            this::onError));
            compositeSubscription.add(RxView.clicks(view.getTrackingToolbar().getFlashCell())
                    .onBackpressureBuffer()
                    .subscribe(this::onFlashClick,
                            this::onError));
            compositeSubscription.add(RxView.clicks(view.getTrackingToolbar().getRotateCell())
                    .onBackpressureBuffer()
                    .subscribe(this::onRotateClick,
                            this::onError));
            compositeSubscription.add(RxView.clicks(view.getTrackingToolbar().getAddModelCell())
                    .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(this::onAddModelClick,
                            this::onError));
            compositeSubscription.add(RxView.clicks(view.getTrackingToolbar().getPrintTrackerCell())
                    .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .map(this::getPrintTrackerText)
                    .map(this::toPrintTrackerUri)
                    .subscribe(this::onPrintTrackerUri, this::onError));
            compositeSubscription.add(RxView.clicks(view.getTrackingToolbar().getBookmarkCell())
                    .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(this::onBookmarkClick,
                            this::onError));
            compositeSubscription.add(RxView.clicks(view.getTrackingToolbar().getShadowsCell())
                    .onBackpressureBuffer()
                    .subscribe(this::onShadowsClick,
                            this::onError));
            // The freeze background cell starts hidden; if it is ever shown, its click requests a
            // background capture.
            view.getTrackingToolbar().getFreezeBgCell().setVisibility(GONE);
            compositeSubscription.add(RxView.clicks(view.getTrackingToolbar().getFreezeBgCell())
                    .subscribe(this::onFreezeBackgroundClick,
                            this::onError));
            // Material vectors from the engine callback are converted to a list on the main thread
            // before the bar is updated.
            compositeSubscription.add(engineProxyMaterials.onBackpressureBuffer()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(this::toMaterialList)
                    .subscribe(this::updateMaterials,
                            this::onError)
            );
            // Only Tracker mode reaches onTrackerModeSelected, which restores the viewer cell
            // whenever the player returns to AR, whatever set the mode.
            compositeSubscription.add(augmentPlayerAdvanced.getRenderingModeObservable()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(this::isTrackerMode)
                    .subscribe(this::onTrackerModeSelected,
                            this::onError));
            compositeSubscription.add(tutorialHelper.getTutorialState()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onTutorialStateChanged,
                            this::onError));
            compositeSubscription.add(tutorialHelper.getIndications()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onIndicationsChanged,
                            this::onError)
            );
            // The close button has two roles: it exits the tutorial while one runs and otherwise
            // emits the screen's close event.
            compositeSubscription.add(RxView.clicks(view.getCloseButton())
                    .onBackpressureLatest()
                    .subscribe(this::onCloseTutorialClick));
            // Tutorial errors are passed to onError as ordinary values for reporting.
            compositeSubscription.add(tutorialHelper.getError().subscribe(this::onError));
            compositeSubscription.add(tutorialHelper.getEndTutorial()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onTutorialEnd));
        }

        /**
         * Identity function used as the filter, so only true values pass.
         */
        Boolean passThrough(final Boolean state) {
            return state;
        }

        /**
         * Each value that passes the filter triggers one toolbar refresh.
         */
        void onLoadFinished(final Boolean state) {
            refreshSubject.onNext(null);
        }

        /**
         * Redraws every cell from the current player and user state; while the tutorial runs it
         * does nothing, leaving the toolbar as onTutorialStateChanged set it. refreshViewerCells
         * must come after refreshRotateCell because it keeps the rotate cell's visibility outside
         * viewer mode.
         */
        void showToolbarIfNotInTutorial(final Void v) {
            if (!tutorialHelper.isStarted()) {
                view.getTrackingToolbar().setVisibility(VISIBLE);

                refreshColorCell();
                refreshShadowsCell();
                refreshRotateCell();
                refreshWebpageCell();
                refreshSettingsCell();
                refreshBookmarkCell();

                refreshViewerCells();
            }
        }

        void updateShadowsText(final Boolean areShadowsEnabled) {
            view.getTrackingToolbar().getShadowsCell()
                    .setText(areShadowsEnabled ? R.string.gl_shadows_on : R.string.gl_shadows_off);
        }

        void onDimensionsChanged(final Void ignore) {
            showModelDimensions();
        }

        /**
         * Records the touch and asks the player to recenter the products.
         */
        void onFitToViewClick(final Void v) {
            analyticsCallbacks.onFitToViewTouched();
            augmentPlayerAdvanced.recenterProducts();
        }

        /**
         * Reads the first loaded model, so a model must be present; refreshWebpageCell shows the
         * cell only when a model with a non-empty URL exists.
         */
        String getFirstModelWebsiteUrl(final Void v) {
            return getFirstModel3d().getWebsiteUrl();
        }

        Uri toWebpageUri(final String url) {
            return uriFactory.transformToUri(url, "webpage_button");
        }

        /**
         * Treats the bar as open when either the list or its empty placeholder is visible. Closing
         * clears the adapter and hides both; opening shows the list. refreshColorCell then starts
         * or stops listening for material selections, and that callback later picks between the
         * list and the placeholder.
         */
        void toggleMaterialBar(final Void v) {
            final boolean materialBarVisible = view.getMaterialToolbar().getVisibility() == VISIBLE ||
                    view.getEmptyMaterialView().getVisibility() == VISIBLE;
            view.getMaterialToolbar().setVisibility(materialBarVisible ? GONE : VISIBLE);
            if (materialBarVisible) {
                engineProxyMaterialAdapter.set(null);
                view.getEmptyMaterialView().setVisibility(GONE);
                view.getMaterialToolbar().setVisibility(GONE);
            }
            refreshColorCell();
        }

        /**
         * Switches the player to the 3D viewer and swaps the viewer cell for the back-to-AR cell.
         */
        void switchToViewer(final Void v) {
            augmentPlayerAdvanced.setRenderingMode(RenderingMode.Viewer);
            analyticsCallbacks.on3DViewerClicked();
            view.getTrackingToolbar().getViewerCell().setVisibility(GONE);
            view.getTrackingToolbar().getBackToArCell().setVisibility(VISIBLE);
        }

        /**
         * Reverses switchToViewer; the rendering mode stream also restores these cells when
         * Tracker mode is set elsewhere.
         */
        void switchToTracker(final Void v) {
            augmentPlayerAdvanced.setRenderingMode(RenderingMode.Tracker);
            view.getTrackingToolbar().getViewerCell().setVisibility(VISIBLE);
            view.getTrackingToolbar().getBackToArCell().setVisibility(GONE);
        }

        /**
         * Registers this binder as the dialog's update listener, so changing settings triggers a
         * toolbar refresh through onUpdate.
         */
        void showSettings(final Void v) {
            DisplayConfigurationDialogFragment.newInstance()
                    .setOnModel3dSettingsUpdate(this)
                    .show(fragmentManager, "settings");
        }

        void onHelpClick(final Void v) {
            helpClick.onNext(v);
            analyticsCallbacks.onHelpClicked();
        }

        /**
         * Switches the player to Builder mode; no toolbar cells change here.
         */
        void onCreateTrackerClick(final Void v) {
            augmentPlayerAdvanced.setRenderingMode(RenderingMode.Builder);
            analyticsCallbacks.onCreateTrackerTouched();
        }

        /**
         * The boolean returned by toggleTorchStatus is reported to analytics unchanged.
         */
        void onFlashClick(final Void v) {
            final boolean status = augmentPlayerAdvanced.toggleTorchStatus();
            analyticsCallbacks.onTorchButtonTouched(status);
        }

        void onRotateClick(final Void v) {
            augmentPlayerAdvanced.rotateX90();
            analyticsCallbacks.onModelRotated();
        }

        void onAddModelClick(final Void v) {
            addModelClick.onNext(v);
            analyticsCallbacks.onAddModelClicked();
        }

        /**
         * The print tracker link comes from a string resource and is then tagged
         * print_tracker_button.
         */
        String getPrintTrackerText(final Void v) {
            return view.getResources().getString(R.string.print_tracker_url);
        }

        Uri toPrintTrackerUri(final String url) {
            return uriFactory.transformToUri(url, "print_tracker_button");
        }

        void onPrintTrackerUri(Uri uri) {
            uriPublishSubject.onNext(uri);
            analyticsCallbacks.onPrintTrackerClicked();
        }

        /**
         * Emits the inverse of the current bookmark state: a model already bookmarked produces
         * false and an unbookmarked one produces true. The toolbar is refreshed right after.
         */
        void onBookmarkClick(final Void event) {
            final boolean isModel3dInBookmarks = !isModel3dInBookmarks();
            bookmarkClick.onNext(isModel3dInBookmarks);
            analyticsCallbacks.onBookmarkClicked();
            refreshSubject.onNext(null);
        }

        void onShadowsClick(final Void ignored) {
            augmentPlayerAdvanced.toggleShadows();
            analyticsCallbacks.onShadowsClicked();
        }

        void onFreezeBackgroundClick(final Void ignored) {
            augmentPlayerAdvanced.getEngineProxy().requestBackgroundCapture();
            analyticsCallbacks.onFreezeBackgroundClicked();
        }

        protected void onError(final Throwable throwable) {
            TrackingViewModel.this.onError(throwable);
        }

        /**
         * Copies the engine's vector element by element from index 0 to size minus 1; an empty
         * vector gives an empty list.
         */
        List<EngineProxyMaterial> toMaterialList(final EngineProxyMaterialShrdPtrVector unwrappedVector) {
            final List<EngineProxyMaterial> engineProxyMaterials = new ArrayList<>();
            for (int i = 0; i < unwrappedVector.size(); i++) {
                engineProxyMaterials.add(unwrappedVector.get(i));
            }
            return engineProxyMaterials;
        }

        /**
         * An empty list shows the empty-material placeholder instead of the bar; the adapter
         * receives the list in both cases.
         */
        void updateMaterials(final List<EngineProxyMaterial> materials) {
            final boolean hasMaterials = materials.size() > 0;
            view.getEmptyMaterialView().setVisibility(hasMaterials ? GONE : VISIBLE);
            view.getMaterialToolbar().setVisibility(hasMaterials ? VISIBLE : GONE);
            engineProxyMaterialAdapter.set(materials);
        }

        /**
         * Skipped while the tutorial runs. A scale below 1 is shown as a reciprocal, so 0.25
         * becomes 1/4.00, while 2 stays 2.00. Dimensions 1.2, 0.5 and 3 give 1.20 x 0.50 x 3.00
         * followed by the unit, then a new line with the scale label and value.
         */
        private void showModelDimensions() {
            if (!tutorialHelper.isStarted()) {
                final Size modelDimensions = augmentPlayerAdvanced.getStandardSelectedModelSize();
                float modelScale = augmentPlayerAdvanced.getSelectedModelScale();
                String modelScale1PerX;
                if (modelScale < 1.0f) {
                    float inverseModelScale = 1.0f / modelScale;
                    modelScale1PerX = String.format(Locale.US, "1/%.2f", inverseModelScale);
                } else {
                    modelScale1PerX = String.format(Locale.US, "%.2f", modelScale);
                }
                // Locale.US keeps a dot as the decimal separator whatever the device locale is.
                final String newLabelText =
                        String.format(Locale.US, "%.2f x %.2f x %.2f %s\n%s: %s",
                                modelDimensions.getX(),
                                modelDimensions.getY(),
                                modelDimensions.getZ(),
                                modelDimensions.getUnit().toString(),
                                view.getContext().getString(R.string.scale),
                                modelScale1PerX);
                view.setDimensionLabelText(newLabelText);
            }
        }

        /**
         * Emits the camera click first, then captures. The watermark view's drawable must be a
         * BitmapDrawable, because it is cast to get the bitmap passed to takeArScreenShot.
         */
        final void onCameraClick(final Void aVoid) {
            cameraClick.onNext(aVoid);
            viewModel.takeArScreenShot(aVoid, ((BitmapDrawable) view.getWatermarkImageView().getDrawable()).getBitmap());
        }

        private void onCloseClick(final Void aVoid) {
            closeClick.onNext(aVoid);
        }

        /**
         * Called by the settings dialog after an update; redraws the toolbar so the changed
         * settings are reflected.
         */
        @Override
        public void onUpdate() {
            refreshSubject.onNext(null);
        }

        /**
         * Glide loads the URL as a bitmap into the watermark view, caches the source on disk and
         * shows ic_empty when the URL is null or loading fails.
         */
        final void setWatermark(final String watermarkUrl) {
            glideRequestManager
                    .load(watermarkUrl)
                    .asBitmap()
                    .fallback(R.drawable.ic_empty)
                    .error(R.drawable.ic_empty)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(view.getWatermarkImageView());
        }

        /**
         * Visible only when a model is loaded and the first model has a non-empty website URL.
         */
        private void refreshWebpageCell() {
            final TextView webpageCell = view.getTrackingToolbar().getWebPageCell();
            if (augmentPlayerAdvanced.getModel3dMap().size() > 0) {
                Model3D model3D = getFirstModel3d();
                boolean visible = model3D.getWebsiteUrl() != null && !model3D.getWebsiteUrl().isEmpty();
                webpageCell.setVisibility(visible ? VISIBLE : GONE);
            } else {
                webpageCell.setVisibility(GONE);
            }
        }

        /**
         * With no model, the cell is disabled through shadowsAvailable rather than hidden.
         * Otherwise it is shown when the first model's display configuration enables shadows and
         * the player is not in viewer mode.
         */
        private void refreshShadowsCell() {
            final TextView shadowsCell = view.getTrackingToolbar().getShadowsCell();
            if (augmentPlayerAdvanced.getModel3dMap().isEmpty()) {
                shadowsAvailable.onNext(false); // No shadows for empty rendering
            } else {
                Model3D model3D = getFirstModel3d();
                boolean visible = (model3D.getDisplayConfiguration().areShadowsEnabled()) &&
                        augmentPlayerAdvanced.getRenderingMode() != RenderingMode.Viewer;
                shadowsCell.setVisibility(visible ?
                        VISIBLE : GONE);
            }
        }

        /**
         * Hidden when there is no model or when the first model's initial rotation is fixed.
         */
        private void refreshRotateCell() {
            final TextView rotateCell = view.getTrackingToolbar().getRotateCell();
            if (augmentPlayerAdvanced.getModel3dMap().isEmpty()) {
                rotateCell.setVisibility(GONE);
            } else {
                Model3D model3D = getFirstModel3d();
                boolean rotationFixed = model3D.getDisplayConfiguration().isInitialRotationFixed();
                rotateCell.setVisibility(rotationFixed ?
                        GONE : VISIBLE);
            }
        }


        /**
         * In viewer mode, all AR-only cells are hidden. Outside it, the flash cell also needs
         * hardware support, and the rotate cell keeps whatever refreshRotateCell just set.
         */
        private void refreshViewerCells() {
            final boolean viewerMode = augmentPlayerAdvanced.getRenderingMode() == RenderingMode.Viewer;
            view.getTrackingToolbar().getHelpCell().setVisibility(viewerMode ? GONE : VISIBLE);
            view.getTrackingToolbar().getCreateTrackerCell().setVisibility(viewerMode ? GONE : VISIBLE);
            view.getTrackingToolbar().getAddModelCell().setVisibility(viewerMode ? GONE : VISIBLE);
            view.getTrackingToolbar().getFlashCell().setVisibility(viewerMode || !augmentPlayerAdvanced.isFlashAvailable() ? GONE : VISIBLE);
            view.getTrackingToolbar().getRotateCell().setVisibility(viewerMode ? GONE : view.getTrackingToolbar().getRotateCell().getVisibility());
            view.getTrackingToolbar().getPrintTrackerCell().setVisibility(viewerMode ? GONE : VISIBLE);
        }

        /**
         * Hidden when no user is logged in or when the first model is among the user's own models;
         * otherwise the icon shows whether that model is bookmarked.
         */
        private void refreshBookmarkCell() {
            if (userManager.getUser() == null || isModel3dInMyModels()) {
                view.getTrackingToolbar().getBookmarkCell().setVisibility(GONE);
                return;
            }
            view.getTrackingToolbar().getBookmarkCell().setVisibility(VISIBLE);
            final boolean isModel3dInBookmarks = isModel3dInBookmarks();
            final int bookmarkDrawable =
                    isModel3dInBookmarks ? R.drawable.ic_bookmark_button_sel : R.drawable.ic_bookmark_button;
            view.getTrackingToolbar().getBookmarkCell().setCompoundDrawablesWithIntrinsicBounds(0,
                    bookmarkDrawable, 0,
                    0);
        }

        /**
         * Null-checks the player's getFirstModel3d result; no user or no model counts as not
         * bookmarked.
         */
        private boolean isModel3dInBookmarks() {
            boolean isModel3dInBookmarks = false;
            if (userManager.getUser() != null) {
                final Model3D firstModel3D = augmentPlayerAdvanced.getFirstModel3d();
                isModel3dInBookmarks = (firstModel3D != null) &&
                        userManager.isModel3dInUserBookmarks(firstModel3D.getUuid());
            }
            return isModel3dInBookmarks;
        }

        private boolean isModel3dInMyModels() {
            final Model3D firstModel3D = augmentPlayerAdvanced.getFirstModel3d();
            return (firstModel3D != null) &&
                    userManager.isModel3dInUserModels(firstModel3D.getUuid());
        }

        /**
         * Hidden unless the engine has a mesh with a changeable material. When shown, its icon
         * reflects whether the material bar is open, and the engine's selection listener runs only
         * while the bar is open, so callers must set bar visibility before calling this.
         */
        private void refreshColorCell() {
            final TextView colorCell = view.getTrackingToolbar().getColorCell();
            final boolean hasChangeableColors = augmentPlayerAdvanced.getEngineProxy()
                    .meshWithChangeableMaterialExists();
            colorCell.setVisibility(hasChangeableColors ? VISIBLE : GONE);
            if (hasChangeableColors) {
                final boolean visible = view.getMaterialToolbar().getVisibility() == VISIBLE ||
                        view.getEmptyMaterialView().getVisibility() == VISIBLE;
                final int colorDrawable =
                        visible ? R.drawable.ic_colour_buttonsel : R.drawable.ic_colour_button;
                colorCell.setCompoundDrawablesWithIntrinsicBounds(0, colorDrawable, 0, 0);
                if (visible) {
                    augmentPlayerAdvanced.getEngineProxy()
                            .startListeningMeshWithChangeableMaterialSelection(materialBarRefreshCallbackFunc);
                } else {
                    augmentPlayerAdvanced.getEngineProxy()
                            .stopListeningMeshWithChangeableMaterialSelection();
                }
            }
        }

        /**
         * Shown only when exactly one model is loaded, a user is logged in and owns that model,
         * and the player is not in viewer mode; zero or two models hide it.
         */
        private void refreshSettingsCell() {
            final TextView settingsCell = view.getTrackingToolbar().getSettingsCell();
            boolean visible = false;
            if (augmentPlayerAdvanced.getModel3dMap().size() != 1 || userManager.getUser() == null) {
                visible = false;
            } else {
                Model3D model3D = getFirstModel3d();
                visible = userManager.getUser().getUuid().equals(model3D.getOwnerUuid()) &&
                        augmentPlayerAdvanced.getRenderingMode() != RenderingMode.Viewer;
            }
            settingsCell.setVisibility(!visible ? GONE : VISIBLE);
        }

        /**
         * Maps the tapped child to its adapter position, marks it selected and sends that material
         * to the view model's selection subject, which applies it in the engine.
         */
        final void listAdapterOnClick(final View clickedView) {
            final int itemPosition = view.getMaterialToolbar().getChildAdapterPosition(clickedView);
            engineProxyMaterialAdapter.setSelectedPosition(itemPosition);
            final EngineProxyMaterial item = engineProxyMaterialAdapter.getItem(itemPosition);
            selectMaterial(item);
        }

        Boolean isTrackerMode(final RenderingMode renderingMode) {
            return renderingMode == RenderingMode.Tracker;
        }

        void onTrackerModeSelected(final RenderingMode ignored) {
            view.getTrackingToolbar().getViewerCell().setVisibility(VISIBLE);
            view.getTrackingToolbar().getBackToArCell().setVisibility(GONE);
        }

        /**
         * True hides the camera button, watermark and toolbar, shows the indications panel and
         * restyles the close button for the tutorial; false reverses only the visibility changes.
         */
        void onTutorialStateChanged(final Boolean state) {
            view.getIndications().setVisibility(state ? VISIBLE : GONE);
            view.getCameraButton().setVisibility(state ? GONE : VISIBLE);
            view.getWatermarkImageView().setVisibility(state ? GONE : VISIBLE);
            view.getTrackingToolbar().setVisibility(state ? GONE : VISIBLE);
            if (state) {
                setCloseButtonStyle(R.string.tutorial_close, R.drawable.ic_tutorial_close);
            }
        }

        /**
         * Ignored when no tutorial is running; otherwise redraws the panel for the current step.
         */
        void onIndicationsChanged(final Boolean show) {
            if (isTutorialStarted()) {
                updateStepView(view.getIndications(), tutorialHelper.getStep(), show);
            }
        }

        void onCloseTutorialClick(final Void v) {
            if (isTutorialStarted()) {
                exitTutorial();
            } else {
                onCloseClick(null);
            }
        }

        /**
         * A true value counts as completion for analytics. In both cases fit-to-view is restored,
         * the close button takes the finished style and the toolbar is refreshed.
         */
        void onTutorialEnd(final Boolean event) {
            if (event) {
                analyticsCallbacks.onTutorialCompleted();
            }
            view.getFitToViewButton().setVisibility(VISIBLE);
            setCloseButtonStyle(R.string.tutorial_finished, R.drawable.ic_tutorial_finished);
            refreshSubject.onNext(null);
        }

        /**
         * Resource ids of 0 mean absent, so the matching title, text, image or button is hidden.
         * With show false, the panel becomes INVISIBLE and fit-to-view reappears; with show true,
         * fit-to-view is hidden while the step is displayed.
         */
        public void updateStepView(final TutorialStepView stepView, final TutorialStep step, final boolean show) {
            final StepResources indications = step.getStepResources();
            final TextView title = stepView.getTitle();
            final TextView text = stepView.getText();
            final ImageView image = stepView.getImage();
            final Button next = stepView.getNextButton();
            view.getFitToViewButton().setVisibility(show ? GONE : VISIBLE);
            if (!show) {
                stepView.setVisibility(INVISIBLE);
            } else {
                stepView.setBackgroundResource(indications.getBackgroundId());

                if (indications.getTitleId() != 0) {
                    title.setVisibility(VISIBLE);
                    title.setText(indications.getTitleId());
                } else {
                    title.setVisibility(GONE);
                }
                if (indications.getTextId() != 0) {
                    text.setVisibility(VISIBLE);
                    text.setText(indications.getTextId());
                } else {
                    text.setVisibility(GONE);
                }

                if (indications.getImageId() != 0) {
                    image.setVisibility(VISIBLE);
                    image.setImageResource(indications.getImageId());
                    // When the step has an animation, the image's drawable must be a
                    // LayerDrawable, because it is cast to look up the layer to blink.
                    if (indications.getAnimId() != 0) {
                        final Animation animation = AnimationUtils.loadAnimation(stepView.getContext(),
                                indications.getAnimId());
                        // Restarting the animation when it ends makes it loop.
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                image.startAnimation(animation);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        image.setAnimation(animation);

                        final LayerDrawable layerDrawable = (LayerDrawable) stepView.getImage().getDrawable();
                        final Drawable drawable = layerDrawable.findDrawableByLayerId(R.id.recentenringen);
                        // The blink animator runs only when a layer with that id exists.
                        if (drawable != null) {
                            final AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater
                                    .loadAnimator(stepView.getContext(),
                                            R.animator.circle_blink_animation);
                            animatorSet.setTarget(drawable);
                            animatorSet.start();
                        }
                        image.animate();
                    }
                } else {
                    // Clearing the resource drops any image left from a previous step.
                    image.setImageResource(0);
                    image.setVisibility(GONE);
                }

                if (indications.getTextBtnId() != 0) {
                    next.setVisibility(VISIBLE);
                    next.setText(indications.getTextBtnId());

                    // The Next button ends the current step; its listener is replaced each time a
                    // step is drawn.
                    stepView.getNextButton().setOnClickListener(ev -> step.endStep());
                } else {
                    next.setVisibility(GONE);
                }

                // The close button shows only for steps marked cancelable.
                view.getCloseButton().setVisibility(step.getStepResources().isCancelable() ? VISIBLE : GONE);
                stepView.setVisibility(VISIBLE);
            }
        }

        /**
         * Places the icon at the end position of the close button, sets its text and makes it
         * visible.
         */
        private void setCloseButtonStyle(final int text, final int icon) {
            TextView closeButton = view.getCloseButton();
            closeButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
            closeButton.setText(text);
            closeButton.setVisibility(VISIBLE);
        }
    }

}
