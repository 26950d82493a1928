package com.ar.lornelin.arplayer;

import augment.core.State;

import com.ar.lornelin.arplayer.model.Model3D;

import java.util.List;

/**
 * Analytics events the app reports. Every method returns nothing, so a caller cannot tell whether
 * an event reached any backend.
 */
public interface AnalyticsCallbacks {


    /**
     * AnalyticsManager calls this with an empty string at startup. Events carry that value until a
     * real id is set.
     */
    void setUserUuid(String uuid);

    void flush();

    void onApplicationOpened();

    /*
     * Send if the user clicked to open the AppRater Dialog.
     */
    void onAppRaterOpened();

    /*
     * Send if the user has clicked to postpone the choice for the AppRater Dialog.
     */
    void onAppRaterLaterClicked();

    /*
     * Send if the user has clicked to the love it button in the AppRater Dialog.
     */
    void onAppRaterLoveItClicked();

    /*
     * Send if the user has clicked to the needs work button in the AppRater Dialog.
     */
    void onAppRaterNeedsWorkClicked();

    void onScreenViewed(String screenName);

    void onScanQrCodeDetected();

    void onScanCustomTrackerDetected();

    void onScanTrackerFound();

    /**
     * Called when tutorial is started
     */
    void onTutorialStarted();

    /**
     * Called when first tutorial step is completed.
     */
    void onTutorialFirstStepCompleted();

    /**
     * Called when second tutorial step is completed.
     */
    void onTutorialSecondStepCompleted();

    /**
     * When tutorial is completed
     */
    void onTutorialCompleted();

    void onFitToViewTouched();

    void onPictureTaken(List<Model3D> model3ds);

    void onModelView(Model3D model3d, String type);

    void onTrackerCreationSuccess();

    void onTrackerCreationFailed();

    void onModelRotated();

    void onTorchButtonTouched(boolean status);

    void onCreateTrackerTouched();

    void onHelpClicked();

    void on3DViewerClicked();

    void onAddModelClicked();

    void onPrintTrackerClicked();

    void onShadowsClicked();

    void onBookmarkClicked();

    void onFreezeBackgroundClicked();

    void onModelShared(Model3D model3D);

    /**
     * Only tracking states produce a tracker label. isGyroAvailable changes just the event phrase.
     */
    void onTrackerDetected(State newState, boolean isGyroAvailable);

    /**
     * Reports a non-fatal error. The throwable is logged under tag and not rethrown.
     */
    void onError(String tag, Throwable throwable);
}
