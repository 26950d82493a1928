/*
 * Turns incoming URIs (deep links, scanned trackers and callback links) into player actions: it
 * picks a rendering mode, fetches 3D models and their assets, and reports progress, completion or
 * one error message. loadUriContent routes each URI into subjects, subscribeInternal wires those
 * subjects to model loading, watermark lookup and external reference resolution, and the nested
 * ViewBinder observes the results on the main thread to switch child views, drive the loading
 * dialog, open links and show errors. subscribeInternal must run before any URI is pushed, because
 * the PublishSubjects drop items that arrive with no subscriber. The three child view models are
 * subscribed, bound and unbound together with this one.
 */
package com.ar.lornelin.ui.viewmodel;

import android.accounts.NetworkErrorException;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.animation.AnimationUtils;

import augment.core.RenderingMode;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.ActivityScope;
import com.ar.lornelin.arplayer.AnalyticsCallbacks;
import com.ar.lornelin.arplayer.ApplicationPreferenceStore;
import com.ar.lornelin.arplayer.AugmentIntentFilter;
import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;
import com.ar.lornelin.arplayer.BoneLimitationException;
import com.ar.lornelin.arplayer.BranchHelper;
import com.ar.lornelin.arplayer.EmptySceneException;
import com.ar.lornelin.arplayer.UriFactory;
import com.ar.lornelin.arplayer.WebserviceException;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.deeplink.Content;
import com.ar.lornelin.ui.activity.AugmentActivity;
import com.ar.lornelin.ui.activity.LoadingDialogHandler;
import com.ar.lornelin.ui.view.AugmentPlayerView;
import com.ar.lornelin.ui.view.ScanView;
import com.ar.lornelin.utils.PictureSharingModel;
import com.ar.lornelin.utils.RxViewBinder;
import com.ar.lornelin.utils.RxViewModel;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subjects.ReplaySubject;
import rx.subscriptions.CompositeSubscription;

@ActivityScope
public class AugmentPlayerViewModel extends RxViewModel {
	private static final String TAG = AugmentPlayerViewModel.class.getSimpleName();

	private final AugmentIntentFilter intentFilter;
	private final UriFactory uriFactory;
	private final Model3dViewModel model3dViewModel;
	private final AssetViewModel assetViewModel;
	private final AugmentPlayerAdvanced augmentPlayerAdvanced;
	private final TrackerScanningViewModel trackerScanningViewModel;
	private final TrackingViewModel trackingViewModel;
	private final TrackerCreationViewModel trackerCreationViewModel;
	private final AnalyticsCallbacks analyticsCallbacks;
	private final BranchHelper branchHelper;

	private final PublishSubject<String> externalReferenceUuidPublishSubject = PublishSubject.create();
	private final PublishSubject<Pair<String[], String>> model3dUuidsAndRefererPublishSubject = PublishSubject.create();
	/**
	 * Carries download progress values; the binder shows the loading dialog on each value and
	 * hides it when checkIfEmptyScene completes this subject, after which further values are
	 * ignored.
	 */
	private final BehaviorSubject<Long> loadingBehaviorSubject = BehaviorSubject.create();
	private final BehaviorSubject<Void> showArTutorial = BehaviorSubject.create();
	private final PublishSubject<Intent> intentPublishSubject = PublishSubject.create();
	/**
	 * A ReplaySubject so an error code raised before the binder subscribes is still shown; a later
	 * binder receives every past code again.
	 */
	private final ReplaySubject<Integer> messageReplaySubject = ReplaySubject.create();
	/**
	 * Set only by a deep link and read in checkIfEmptyScene to start a view-product session once
	 * models are loaded.
	 */
	private Content content;
	/**
	 * Overwritten on every loadUriContent call, including with null when the URI has no callback
	 * parameter.
	 */
	private String callback;

	@Inject
	public AugmentPlayerViewModel(
		AugmentIntentFilter intentFilter,
		UriFactory uriFactory,
		Model3dViewModel model3dViewModel,
		AssetViewModel assetViewModel,
		AugmentPlayerAdvanced augmentPlayerAdvanced,
		TrackerScanningViewModel trackerScanningViewModel,
		TrackingViewModel trackingViewModel,
		TrackerCreationViewModel trackerCreationViewModel,
		AnalyticsCallbacks analyticsCallbacks,
		BranchHelper branchHelper) {
		this.intentFilter = intentFilter;
		this.uriFactory = uriFactory;
		this.model3dViewModel = model3dViewModel;
		this.assetViewModel = assetViewModel;
		this.augmentPlayerAdvanced = augmentPlayerAdvanced;
		this.trackerScanningViewModel = trackerScanningViewModel;
		this.trackingViewModel = trackingViewModel;
		this.trackerCreationViewModel = trackerCreationViewModel;
		this.analyticsCallbacks = analyticsCallbacks;
		this.branchHelper = branchHelper;
	}

	@Override
	protected void subscribeInternal(CompositeSubscription subscription) {
		// Child view models follow this one's lifecycle; unsubscribe() releases them in the same
		// order.
		trackerScanningViewModel.subscribe();
		trackingViewModel.subscribe();
		trackerCreationViewModel.subscribe();

		// This subscription and the next both receive each uuid pair, so every uuid is looked up
		// twice: once here for the watermark and once for loading. first() takes the first
		// non-null model to arrive through flatMap, not necessarily the first uuid; if none
		// arrives it fails with NoSuchElementException, which is only logged.
		subscription.add(model3dUuidsAndRefererPublishSubject.subscribe(model3dUuidsAndReferer ->
				Observable.from(model3dUuidsAndReferer.first)
					.flatMap(model3dViewModel::getUnmanagedModel3D)
					.filter(AugmentPlayerViewModel::isModelPresent)
					.first()
					.subscribe(this::setWatermarkFrom,
						error -> Log.e(TAG, "Unable to set watermark for the model", error)
					)
			)
		);

		subscription.add(model3dUuidsAndRefererPublishSubject.subscribe(this::loadModels));
		subscription.add(externalReferenceUuidPublishSubject.subscribe(this::loadExternalReference));
		// Scanned tracker URIs go through the same routing as deep links.
		subscription.add(trackerScanningViewModel.getDetectedUri().subscribe(this::loadUriContent));

		// Deep link content is only stored here; null content is filtered out before
		// loadDeeplinkContent.
		subscription.add(branchHelper.getContent()
			.filter(AugmentPlayerViewModel::hasContent)
			.subscribe(this::loadDeeplinkContent, this::onError)
		);
	}

	private static Boolean isModelPresent(Model3D model3D) {
		return model3D != null;
	}

	void setWatermarkFrom(Model3D scene) {
		trackingViewModel.setWatermark(scene.getWatermarkUrl());
	}

	/**
	 * Downloads run one model at a time in uuid order, and concatMapDelayError keeps going after a
	 * failed download, reporting the error only at the end. Example: for uuids "a,b" where a
	 * fails, b still downloads, then handleLoadError runs instead of checkEmptySceneOnComplete,
	 * and checkIfEmptyScene decides from the model map whether b alone is enough to show.
	 */
	void loadModels(Pair<String[], String> model3dUuidsAndReferer) {
		Observable.from(model3dUuidsAndReferer.first)
			.flatMap(model3dViewModel::getUnmanagedModel3D)
			.filter(AugmentPlayerViewModel::hasModel)
			.concatMapDelayError(model3D -> createAssetDownload(model3dUuidsAndReferer, model3D))
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(loadingBehaviorSubject::onNext, this::handleLoadError, this::checkEmptySceneOnComplete);
	}

	private static Boolean hasModel(Model3D model3D) {
		return model3D != null;
	}

	/**
	 * Debounce passes a progress value only after 500 ms without a newer one, and on completion
	 * emits the last pending value, so fast downloads produce few loading updates. Analytics are
	 * recorded only for a download that completes.
	 */
	Observable<Long> createAssetDownload(Pair<String[], String> model3dUuidsAndReferer, Model3D model3D) {
		return assetViewModel.downloadAsset(model3D)
			.debounce(500, TimeUnit.MILLISECONDS)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnCompleted(() -> recordModelView(model3D, model3dUuidsAndReferer));
	}

	void recordModelView(Model3D model3D, Pair<String[], String> model3dUuidsAndReferer) {
		analyticsCallbacks.onModelView(model3D, model3dUuidsAndReferer.second);
	}

	/**
	 * The error is always sent to analytics, but it reaches the user only if no model made it into
	 * the scene.
	 */
	void handleLoadError(Throwable error) {
		analyticsCallbacks.onError(TAG, error);
		checkIfEmptyScene(error);
	}

	void checkEmptySceneOnComplete() {
		checkIfEmptyScene(null);
	}

	/**
	 * The authority of the URI is used as the external reference uuid. The resolved URL is turned
	 * back into a Uri and fed into loadUriContent, so it can be routed to any case there,
	 * including another external reference.
	 */
	void loadExternalReference(String externalReferenceUuid) {
		Observable.just(externalReferenceUuid)
			.subscribeOn(Schedulers.io())
			.flatMap(assetViewModel::getExternalReference)
			.map(externalReference -> externalReference.getUrl())
			.map(uriFactory::transformToUri)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(this::loadUriContent, this::onError);
	}

	private static Boolean hasContent(Content content) {
		return content != null;
	}

	/**
	 * Only switches to Tracker mode and keeps the content; no models are loaded from it here.
	 */
	public void loadDeeplinkContent(Content content) {
		augmentPlayerAdvanced.setRenderingMode(RenderingMode.Tracker);
		this.content = content;
	}

	public void loadUriContent(Uri data) {
		// The type chosen by intentFilter decides the rendering mode and which subject receives
		// the request.
		int intentType = intentFilter.getType(data);

		// May be null; it is passed along with the uuids and ends up in analytics as the model
		// view's referer.
		String referer = data.getQueryParameter("referer");
		callback = data.getQueryParameter("callback");

		//Changing rendering mode
		switch (intentType) {
			case AugmentIntentFilter.AUGMENT_INTENT_FILTER_EXTERNAL_REFERENCE:
				String externalReferenceUuid = data.getAuthority();
				externalReferenceUuidPublishSubject.onNext(externalReferenceUuid);
				break;
			case AugmentIntentFilter.AUGMENT_INTENT_FILTER_MODEL3DS: {
				augmentPlayerAdvanced.setRenderingMode(RenderingMode.Tracker);

				// A comma-separated list, e.g. "a,b" becomes {"a","b"}; with no uuids parameter
				// the mode is still set to Tracker but nothing is loaded.
				String model3dUuidsParameter = data.getQueryParameter("uuids");

				if (model3dUuidsParameter != null) {
					String[] model3dUuids = model3dUuidsParameter.split(",");
					model3dUuidsAndRefererPublishSubject.onNext(new Pair<>(model3dUuids, referer));
				}
				break;
			}
			case AugmentIntentFilter.AUGMENT_INTENT_FILTER_MODEL3D_UUID: {
				augmentPlayerAdvanced.setRenderingMode(RenderingMode.Tracker);
				// A single uuid taken from the last path segment, sent through the same loading
				// path as the list form.
				String[] model3dUuids = new String[1];
				model3dUuids[0] = data.getLastPathSegment();

				model3dUuidsAndRefererPublishSubject.onNext(new Pair<>(model3dUuids, referer));
				break;
			}
			case AugmentIntentFilter.AUGMENT_INTENT_FILTER_SCANNER:
				augmentPlayerAdvanced.setRenderingMode(RenderingMode.Scanner);
				break;
			case AugmentIntentFilter.AUGMENT_INTENT_FILTER_BACKGROUND_UUID:
				augmentPlayerAdvanced.setRenderingMode(RenderingMode.StaticBackground);
				break;
			// Unrecognised URIs are handed to the binder, which opens them in another app and
			// finishes the activity.
			default:
				intentPublishSubject.onNext(new Intent(Intent.ACTION_VIEW, data));
				break;
		}
	}

	/**
	 * Runs when model loading ends, with the error or with null on normal completion. An empty
	 * model map means nothing loaded: the given error is reported, or EmptySceneException when
	 * loading simply finished with no models. Otherwise the player switches to Tracker mode and
	 * loading is marked finished.
	 */
	public void checkIfEmptyScene(Throwable throwable) {
		Map<String, Model3D> scenes = augmentPlayerAdvanced.getModel3dMap();
		if (scenes.isEmpty()) {
			onError(throwable == null ?
				new EmptySceneException() : throwable);
		} else {

			if (content != null && content.getFirstIdentifier() != null) {
				augmentPlayerAdvanced.startViewProductSession(content.getFirstIdentifier(),
					content.getRequestId());
			}

			augmentPlayerAdvanced.setRenderingMode(RenderingMode.Tracker);
			// Completing the subject hides the loading dialog for good; progress from later
			// loadModels calls no longer reaches the binder.
			loadingBehaviorSubject.onCompleted();
			trackingViewModel.setLoadFinishedSubject(true);
		}
	}

	/**
	 * Maps the error type to a message resource, checking in order and falling back to
	 * error_player; the binder shows the message and finishes the activity.
	 */
	public void onError(Throwable error) {
		Log.w(TAG, "onError: ", error);

		int messageCode = R.string.error_player;
		if (error instanceof EmptySceneException) {
			messageCode = R.string.error_empty_scene;
		} else if (error instanceof WebserviceException) {
			messageCode = R.string.error_webservice;
		} else if (error instanceof NetworkErrorException) {
			messageCode = R.string.error_no_connectivity;
		} else if (error instanceof BoneLimitationException) {
			messageCode = R.string.error_bone_limitation;
		}

		messageReplaySubject.onNext(messageCode);
	}

	public Observable<Void> getHelpClick() {
		return trackingViewModel.getHelpClick();
	}

	public Observable<Void> getCameraClick() {
		return trackingViewModel.getCameraClick();
	}

	public Observable<Void> getCloseClick() {
		return trackingViewModel.getCloseClick();
	}

	public Observable<Void> getAddModelClick() {
		return trackingViewModel.getAddModelClick();
	}

	public Observable<Boolean> getBookmarkClick() {
		return trackingViewModel.getBookmarkClick();
	}

	public Observable<Void> getTrackerCreationTutorialClick() {
		return trackerCreationViewModel.getTutorialSelected();
	}

	public Observable<PictureSharingModel> getSharePicture() {
		return trackingViewModel.getSharePicture();
	}

	/**
	 * Merges error message resources from both child view models; the binder decides whether each
	 * one ends the activity.
	 */
	public Observable<Integer> getError() {
		return Observable.merge(trackerScanningViewModel.getError(),
			trackingViewModel.getError());
	}

	/************ TUTORIAL API ************/
	public void launchTutorial() {
		trackingViewModel.launchTutorial();
	}

	/**
	 * Mirrors launchTutorial, delegating the exit to the tracking view model.
	 */
	public void closeTutorial() { trackingViewModel.exitTutorial(); }

	public boolean isTutorialStarted() {
		return trackingViewModel.isTutorialStarted();
	}

	@Override
	public void unsubscribe() {
		// Releases this view model's subscriptions before those of its children.
		super.unsubscribe();

		trackerScanningViewModel.unsubscribe();
		trackingViewModel.unsubscribe();
		trackerCreationViewModel.unsubscribe();
	}

	/**
	 * The returned binder binds the three child binders along with its own subscriptions.
	 */
	public RxViewBinder bind(AugmentActivity activity, AugmentPlayerView view, ApplicationPreferenceStore applicationPreferenceStore) {
		return new ViewBinder(view, activity, applicationPreferenceStore);
	}

	/**
	 * Connects the view model's subjects to the player view and the activity, and keeps exactly
	 * one child view visible for the current rendering mode.
	 */
	class ViewBinder extends RxViewBinder<AugmentPlayerViewModel, AugmentPlayerView> {
		private final AugmentActivity activity;
		private final ApplicationPreferenceStore applicationPreferenceStore;
		private final RxViewBinder scanViewBinder;
		private final RxViewBinder trackingViewBinder;
		private final RxViewBinder buildingViewBinder;
		private final AugmentPlayerView view;

		private LoadingDialogHandler loadingDialogHandler;

		public ViewBinder(AugmentPlayerView view, AugmentActivity activity, ApplicationPreferenceStore applicationPreferenceStore) {
			// The child binders are created here but bound only in bindInternal.
			super(AugmentPlayerViewModel.this, view);

			this.scanViewBinder = trackerScanningViewModel.bind(view.getScanView());
			this.view = view;
			this.applicationPreferenceStore = applicationPreferenceStore;
			this.activity = activity;

			this.trackingViewBinder = trackingViewModel.bind(view.getTrackingView(),
				this.activity.getSupportFragmentManager());
			this.buildingViewBinder = trackerCreationViewModel.bind(view.getTrackerCreationView());
		}

		@Override
		protected void bindInternal(CompositeSubscription subscription) {
			// All child views start hidden until the first rendering mode arrives.
			scanViewBinder.getView().setVisibility(View.GONE);
			buildingViewBinder.getView().setVisibility(View.GONE);
			trackingViewBinder.getView().setVisibility(View.GONE);

			scanViewBinder.bind();
			trackingViewBinder.bind();
			buildingViewBinder.bind();

			// Created before the loading subscription below, because showLoading and hideLoading
			// use it.
			loadingDialogHandler = new LoadingDialogHandler(activity, activity.findViewById(R.id.main_module));

			// distinctUntilChanged stops repeated setRenderingMode calls with the same mode from
			// resetting visibility or restarting the scan animation.
			subscription.add(augmentPlayerAdvanced
				.getRenderingModeObservable()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.distinctUntilChanged()
				.subscribe(this::onRenderingModeChanged));

			subscription.add(intentPublishSubject
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::handleIntent));

			subscription.add(messageReplaySubject
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::showErrorAndFinish));

			subscription.add(trackingViewModel.getUriPublishSubject()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::openUri, AugmentPlayerViewModel.this::onError));

			subscription.add(getError()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::showErrorUnlessCancelled, AugmentPlayerViewModel.this::onError));

			// The BehaviorSubject hands a late binder the latest progress value, and its
			// completion hides the dialog.
			subscription.add(loadingBehaviorSubject
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.newThread())
				.subscribe(this::showLoading, AugmentPlayerViewModel.this::onError, this::hideLoading));
		}

		/**
		 * resolveActivity checks whether any app can handle the intent; if so it is launched and
		 * the player closes. Otherwise the unsupported-link message goes through
		 * messageReplaySubject, so showErrorAndFinish still closes the activity.
		 */
		void handleIntent(Intent intent) {
			if (intent.resolveActivity(activity.getPackageManager()) != null) {
				activity.startActivity(intent);
				activity.finish();
			} else {
				messageReplaySubject.onNext(R.string.error_unsupported_link);
				Log.e("URL", "Invalid Uri : " + intent.getData());
			}
		}

		void showErrorAndFinish(Integer errorMessage) {
			activity.messageDisplayer.get().showError(errorMessage);
			activity.finish();
		}

		/**
		 * Only the movement hint is shown without closing the activity; every other code finishes
		 * it.
		 */
		void showErrorUnlessCancelled(Integer message) {
			activity.messageDisplayer.get().showError(message);

			if (message != R.string.hint_movement) {
				activity.finish();
			}
		}

		/**
		 * The progress value is not shown; each value only re-sends the show message.
		 */
		void showLoading(Long progress) {
			loadingDialogHandler.sendEmptyMessage(LoadingDialogHandler.SHOW_LOADING_DIALOG);
		}

		void hideLoading() {
			loadingDialogHandler.sendEmptyMessage(LoadingDialogHandler.HIDE_LOADING_DIALOG);
		}

		/**
		 * Builder also resets the torch status and Scanner restarts the scan-line animation on
		 * each switch to it; StaticBackground, Tracker and Viewer all show the tracking view, and
		 * any other mode hides all three.
		 */
		final void onRenderingModeChanged(RenderingMode renderingMode) {
			switch (renderingMode) {
				case Builder:
					trackerCreationViewModel.resetTorchStatus();
					scanViewBinder.getView().setVisibility(View.GONE);
					buildingViewBinder.getView().setVisibility(View.VISIBLE);
					trackingViewBinder.getView().setVisibility(View.GONE);
					break;
				case Scanner:
					ScanView scanView = (ScanView) scanViewBinder.getView();
					scanView.setVisibility(View.VISIBLE);
					buildingViewBinder.getView().setVisibility(View.GONE);
					trackingViewBinder.getView().setVisibility(View.GONE);
					scanView.getScanLine().startAnimation(
						AnimationUtils.loadAnimation(scanView.getContext(), R.anim.scan_line));
					break;
				case StaticBackground:
				case Tracker:
				case Viewer:
					scanViewBinder.getView().setVisibility(View.GONE);
					buildingViewBinder.getView().setVisibility(View.GONE);
					trackingViewBinder.getView().setVisibility(View.VISIBLE);
					break;
				default:
					scanViewBinder.getView().setVisibility(View.GONE);
					buildingViewBinder.getView().setVisibility(View.GONE);
					trackingViewBinder.getView().setVisibility(View.GONE);
					break;
			}
		}

		@Override
		public void unbind() {
			// Releases this binder's subscriptions before unbinding the child binders.
			super.unbind();

			scanViewBinder.unbind();
			trackingViewBinder.unbind();
			buildingViewBinder.unbind();
		}

		/**
		 * Unlike handleIntent the activity stays open; a failure to launch is shown through the
		 * activity's own error message instead of finishing it.
		 */
		final void openUri(Uri uri) {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				activity.startActivity(intent);
			} catch (SecurityException | ActivityNotFoundException se) {
				activity.showErrorMessage(R.string.error_unsupported_link);
			}
		}
	}

	/**
	 * Re-routes the stored callback URI through loadUriContent, which replaces callback with that
	 * URI's own callback parameter, usually null, so a second call normally returns false.
	 */
	public boolean redirectToCallback() {
		boolean redirected = false;
		if (this.callback != null) {
			loadUriContent(Uri.parse(this.callback));
			redirected = true;
		}
		return redirected;
	}
}
