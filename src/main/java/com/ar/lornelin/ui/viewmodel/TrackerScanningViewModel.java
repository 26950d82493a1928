/*
 * Turns AR engine states on the scanning screen into either a detected Uri or an error message
 * resource id. subscribeInternal feeds engine states, on the main thread, into onStateChanged,
 * which reports every state to analytics. For a found QR code or cloud tracker it fetches the
 * detected URL, vibrates and emits a Uri built by UriFactory. Movement and timeout warnings become
 * string resource ids on the error stream, and other states emit nothing. The inner ViewBinder
 * subscribes to nothing and only stops the scan line animation on unbind.
 */
package com.ar.lornelin.ui.viewmodel;

import android.net.Uri;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import augment.core.State;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.AnalyticsCallbacks;
import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;
import com.ar.lornelin.arplayer.UriFactory;
import com.ar.lornelin.ui.view.ScanView;
import com.ar.lornelin.utils.RxViewBinder;
import com.ar.lornelin.utils.RxViewModel;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * {@link RxViewModel} for the ScanView.
 */
public class TrackerScanningViewModel extends RxViewModel {
    private static final String TAG = TrackerScanningViewModel.class.getSimpleName();

    private final Vibrator vibrator;
    private final AugmentPlayerAdvanced augmentPlayerAdvanced;
    private final UriFactory uriFactory;
    private final AnalyticsCallbacks analyticsCallbacks;

    /**
     * These publish subjects do not replay, so a subscriber attached after an emission misses it.
     */
    private final PublishSubject<Integer> errorSubject = PublishSubject.create();
    private final PublishSubject<Uri> detectedUriSubject = PublishSubject.create();

    @Inject
    public TrackerScanningViewModel(AugmentPlayerAdvanced augmentPlayerAdvanced,
                                    UriFactory uriFactory,
                                    AnalyticsCallbacks analyticsCallbacks,
                                    Vibrator vibrator) {
        this.augmentPlayerAdvanced = augmentPlayerAdvanced;
        this.uriFactory = uriFactory;
        this.analyticsCallbacks = analyticsCallbacks;
        this.vibrator = vibrator;
    }

    /**
     * @return the {@link Observable} containing the current error.
     */
    public Observable<Integer> getError() {
        return errorSubject.asObservable();
    }

    /**
     * @return the {@link Observable} containing the detected {@link Uri}.
     */
    public Observable<Uri> getDetectedUri() {
        return detectedUriSubject.asObservable();
    }

    @Override
    protected void subscribeInternal(CompositeSubscription compositeSubscription) {
        compositeSubscription.add(
                augmentPlayerAdvanced.getState()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onStateChanged, this::onError)
        );
    }

    /**
     * An error in the {@link TrackerScanningViewModel#subscribeInternal(CompositeSubscription)}
     * logic itself happened.
     *
     * @param throwable the {@link Throwable} representing the error.
     */
    @VisibleForTesting
    final void onError(Throwable throwable) {
        analyticsCallbacks.onError(TAG, throwable);
    }

    /**
     * Handles the {@link State} from AR engine.
     *
     * Based on the new {@link State} a detected {@link Uri} or an error will be emitted.
     *
     * @param newState the current {@link State} of the AR engine.
     */
    @VisibleForTesting()
    public void onStateChanged(State newState) {
        // Every state, found or not, is reported as a screen view under its toString name.
        analyticsCallbacks.onScreenViewed(newState.toString());
        if (newState == State.ScanningCloudTrackerFound || newState == State.ScanningQrCodeFound) {
            final String data = augmentPlayerAdvanced.retrieveDetectedUrl();
            // data not found
            if (data == null || data.isEmpty()) {
                // A null or empty URL returns before any analytics, vibration or Uri emission, so
                // the found state is ignored.
                return;
            }

            analyticsCallbacks.onScanTrackerFound();
            // Vibrator.vibrate takes milliseconds, so this gives a 200 ms pulse as detection
            // feedback.
            vibrator.vibrate(200);

            final String scanningType;
            if (newState == State.ScanningQrCodeFound) {
                analyticsCallbacks.onScanQrCodeDetected();
                // The type string goes to UriFactory together with the URL. For example, a QR code
                // result becomes transformToUri(data, "qr_code").
                scanningType = "qr_code";
            } else if (newState == State.ScanningCloudTrackerFound) {
                analyticsCallbacks.onScanCustomTrackerDetected();
                scanningType = "tracker";
            } else {
                scanningType = "unknown_scanning_type";
            }

            final Uri trackingUri = uriFactory.transformToUri(
                    data, scanningType
            );
            detectedUriSubject.onNext(trackingUri);
        } else if (newState == State.ScanningIsNotTrackingWarning) {
            // Both warnings carry a string resource id rather than text, and the subscriber
            // resolves it.
            errorSubject.onNext(R.string.hint_movement);
        } else if (newState == State.ScanningTimeout){
            errorSubject.onNext(R.string.hint_timeout);
        }
    }

    @NonNull
    public RxViewBinder bind(ScanView scanView) {
        return new ViewBinder(scanView);
    }

    /**
     * The inner class binds to the enclosing view model through TrackerScanningViewModel.this, so
     * bind needs only the view.
     */
    class ViewBinder extends RxViewBinder<TrackerScanningViewModel, ScanView> {
        public ViewBinder(ScanView view) {
            super(TrackerScanningViewModel.this, view);
        }

        @Override
        protected void bindInternal(CompositeSubscription compositeSubscription) {
        }

        @Override
        public void unbind() {
            super.unbind();
            // After the base unbind, any animation still running on the scan line is cleared, so
            // it stops once the binder is released.
            view.getScanLine().clearAnimation();
        }
    }
}
