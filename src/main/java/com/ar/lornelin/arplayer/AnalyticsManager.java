/*
 * Turns app events into analytics calls by sending each AnalyticsCallbacks method to a
 * GoogleAnalyticsWrapper, a KeenWrapper, or both. The Keen wrapper receives only setUserUuid,
 * flush, application opening, picture taking and model viewing. Every other handler except onError
 * sends one or two fixed category, action and label strings to the Google Analytics wrapper only.
 * Errors skip both wrappers and go to logcat and Crashlytics. The class keeps no state beyond the
 * two wrappers it creates, so each call is independent of earlier ones.
 */
package com.ar.lornelin.arplayer;

import android.content.Context;
import android.util.Log;

import augment.core.State;

import com.ar.lornelin.arplayer.model.Model3D;
import com.crashlytics.android.Crashlytics;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AnalyticsManager implements AnalyticsCallbacks {

    private final GoogleAnalyticsWrapper googleAnalyticsWrapper;
    private final KeenWrapper keenWrapper;

    /**
     * Both wrappers are built from the same context, and flush and setUserUuid are forwarded to
     * them before the constructor returns, so every later event follows those two calls.
     */
    public AnalyticsManager(Context context) {
        googleAnalyticsWrapper = new GoogleAnalyticsWrapper(context);
        keenWrapper = new KeenWrapper(context);
        flush();
        setUserUuid("");
    }

    @Override
    public void setUserUuid(String uuid) {
        googleAnalyticsWrapper.setUserUuid(uuid);
        keenWrapper.setUserUuid(uuid);
    }

    @Override
    public void flush() {
        googleAnalyticsWrapper.flush();
        keenWrapper.flush();
    }

    /**
     * Sends three Google Analytics events, the first labelled with the default locale's language
     * code, such as "fr" for a French locale, and then one Keen event named opened_app.
     */
    @Override
    public void onApplicationOpened() {
        //Track the app language.
        googleAnalyticsWrapper.event("User", "User", Locale.getDefault().getLanguage());
        googleAnalyticsWrapper.event("User", "ApplicationLaunch");
        googleAnalyticsWrapper.event("open_app");
        keenWrapper.event("opened_app");
    }

    @Override
    public void onAppRaterOpened() {
        googleAnalyticsWrapper.event("Button", "AskRatingPopUp", "Open");
    }

    @Override
    public void onAppRaterLaterClicked() {
        googleAnalyticsWrapper.event("Button", "AskRatingPopUp", "Later");
    }

    @Override
    public void onAppRaterLoveItClicked() {
        googleAnalyticsWrapper.event("Button", "AskRatingPopUp", "LoveIt");
    }

    @Override
    public void onAppRaterNeedsWorkClicked() {
        googleAnalyticsWrapper.event("Button", "AskRatingPopUp", "NeedsWork");
    }

    /**
     * Screen names go straight to the wrapper's view call with no prefix or mapping.
     */
    @Override
    public void onScreenViewed(String screenName) {
        googleAnalyticsWrapper.view(screenName);
    }

    @Override
    public void onScanQrCodeDetected() {
        googleAnalyticsWrapper.event("UX Trackers", "Tracker", "QR code detected");
    }

    @Override
    public void onScanCustomTrackerDetected() {
        googleAnalyticsWrapper.event("UX Trackers", "Tracker", "Custom tracker detected");
    }

    @Override
    public void onScanTrackerFound() {
        googleAnalyticsWrapper.event("Button", "ArTrackerScanner", "Found");
    }

    @Override
    public void onTutorialStarted() {
        googleAnalyticsWrapper.event("UX Trackers", "Tutorial", "Started");
    }

    @Override
    public void onTutorialFirstStepCompleted() {
        googleAnalyticsWrapper.event("UX Trackers", "Tutorial", "Step 1 completed");
    }

    @Override
    public void onTutorialSecondStepCompleted() {
        googleAnalyticsWrapper.event("UX Trackers", "Tutorial", "Step 2 completed");
    }

    /**
     * Completing the tutorial records both a button event and the third tutorial step, so steps 1
     * to 3 all appear in the UX Trackers category alongside the two step methods above.
     */
    @Override
    public void onTutorialCompleted() {
        googleAnalyticsWrapper.event("Button", "Tutorial", "Completed");
        googleAnalyticsWrapper.event("UX Trackers", "Tutorial", "Step 3 completed");
    }

    @Override
    public void onFitToViewTouched() {
        googleAnalyticsWrapper.event("Button", "ArView", "MagicFitToView");
        googleAnalyticsWrapper.event("UX Trackers", "Ar View", "Fit to View touched");
    }

    /**
     * The Keen event carries the model list under the key model3ds. The map is an anonymous
     * HashMap subclass filled in its instance initializer, which needs the captured parameter to
     * be final or effectively final.
     */
    @Override
    public void onPictureTaken(final List<Model3D> model3ds) {
        googleAnalyticsWrapper.event("Button", "ArView", "TakePhoto");
        keenWrapper.event("taken_picture", new HashMap<String, Object>() {{
            put("model3ds", model3ds);
        }});
    }

    /**
     * Sends only to Keen: viewed_model3d with the model and a nested source map, so the type
     * string arrives as source.type rather than at the top level; for example, refer "gallery"
     * gives {model3d: ..., source: {type: "gallery"}}.
     */
    @Override
    public void onModelView(final Model3D model3d, final String refer) {
        final HashMap<String, Object> source = new HashMap<>();
        source.put("type", refer);

        keenWrapper.event("viewed_model3d", new HashMap<String, Object>() {{
            put("model3d", model3d);
            put("source", source);
        }});
    }

    @Override
    public void onTrackerCreationSuccess() {
        googleAnalyticsWrapper.event("Button", "ArTrackerCreation", "Ok");
    }

    @Override
    public void onTrackerCreationFailed() {
        googleAnalyticsWrapper.event("Button", "ArTrackerCreation", "Ko");
    }

    @Override
    public void onModelRotated() {
        googleAnalyticsWrapper.event("Button", "ArView", "RotateX");
        googleAnalyticsWrapper.event("UX Trackers", "Ar Toolbar", "Touched Rotate");
    }

    /**
     * The torch state is folded into the label, so true sends "Torch/On" and false sends
     * "Torch/Off".
     */
    @Override
    public void onTorchButtonTouched(boolean status) {
        googleAnalyticsWrapper.event("Button", "ArToolsMenu", "Torch/" + (status ? "On" : "Off"));
    }

    @Override
    public void onCreateTrackerTouched() {
        googleAnalyticsWrapper.event("Button", "ArTrackerMenu", "CreateTracker");
        googleAnalyticsWrapper.event("UX Trackers", "Ar Toolbar", "Touched Create Tracker");
    }

    @Override
    public void onHelpClicked() {
        googleAnalyticsWrapper.event("UX Trackers", "Ar Toolbar", "Touched Help");
    }

    @Override
    public void on3DViewerClicked() {
        googleAnalyticsWrapper.event("Button", "ArView", "Viewer");
        googleAnalyticsWrapper.event("UX Trackers", "Ar Toolbar", "Touched 3D Viewer");
    }

    @Override
    public void onAddModelClicked() {
        googleAnalyticsWrapper.event("Button", "ArView", "AddModel");
        googleAnalyticsWrapper.event("UX Trackers", "Ar Toolbar", "Touched Add Model");
    }

    @Override
    public void onPrintTrackerClicked() {
        googleAnalyticsWrapper.event("UX Trackers", "Ar Toolbar", "Touched Print Tracker");
    }

    @Override
    public void onShadowsClicked() {
        googleAnalyticsWrapper.event("UX Trackers", "Ar Toolbar", "Touched Show/Hide shadows");
    }

    @Override
    public void onBookmarkClicked() {
        googleAnalyticsWrapper.event("UX Trackers", "Ar Toolbar", "Touched Bookmark");
    }

    @Override
    public void onFreezeBackgroundClicked() {
        googleAnalyticsWrapper.event("Button", "ArView", "Freeze Background");
        googleAnalyticsWrapper.event("UX Trackers", "Ar Toolbar", "Touched Freeze Background");
    }

    @Override
    public void onModelShared(Model3D model3D) {
        googleAnalyticsWrapper.event("Button", "ArView", "Share");
        googleAnalyticsWrapper.event("UX Trackers", "Ar Toolbar", "Touched Share");
    }

    /**
     * The ArSessionWithTrackerDetected event goes out for every state before the switch. Only the
     * three tracking states also produce the UX Trackers event, and any other state returns after
     * the first event. For example, TrackingCloudTracker without a gyroscope sends "UX Trackers",
     * "No gyro: tracker detected", "Custom Tracker".
     */
    @Override
    public void onTrackerDetected(State state, boolean isGyroAvailable) {
        googleAnalyticsWrapper.event("ArView", "ArSessionWithTrackerDetected");
        String trackerName;
        switch (state) {
            case TrackingAugmentTracker:
                trackerName = "Augment Tracker";
                break;
            case TrackingCustomTracker:
                trackerName = "Temporary Tracker";
                break;
            case TrackingCloudTracker:
                trackerName = "Custom Tracker";
                break;
            default:
                return;
        }
        // Track if the device has gyroscope.
        String eventPhrase = isGyroAvailable ? "Tracker detected" : "No gyro: tracker detected";
        googleAnalyticsWrapper.event("UX Trackers", eventPhrase, trackerName);
    }

    /**
     * Writes the throwable to logcat at error level under the given tag, then passes it to
     * Crashlytics.logException; no analytics event is sent.
     */
    @Override
    public void onError(String tag, Throwable throwable) {
        Log.e(tag, "send to fabric LogException: ", throwable);
        Crashlytics.logException(throwable);
    }
}
