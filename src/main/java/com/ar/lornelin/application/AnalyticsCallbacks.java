package com.ar.lornelin.application;

import augment.core.State;

import com.ar.lornelin.arplayer.model.Model3D;

import java.util.List;

/**
 * Interface of the analytics system.
 * Every data recover goes through this interface. Implement this interface to add more services.
 */
public interface AnalyticsCallbacks {
    /**
     * Send user uuid on the system. Use this to reference users on third party systems.
     *
     * <p>If the user is not logged in or have uuid, pass a generic or a empty string ("") uuid;</p>
     *
     * @param uuid user uuid or a empty string.
     */
    void setUserUuid(String uuid);

    /**
     * User opened the application.
     */
    void onApplicationOpened();

    void onAppRaterLaterClicked();

    void onAppRaterLoveItClicked();

    void onAppRaterNeedsWorkClicked();

    /**
     * Records a screen view under screenName.
     */
    void onScreenViewed(String screenName);

    void onScanQrCodeDetected();

    void onScanCustomTrackerDetected();

    void onScanTrackerFound();

    void onTutorialStarted();

    void onTutorialFirstStepCompleted();

    void onTutorialSecondStepCompleted();

    void onTutorialCompleted();

    void onFitToViewTouched();

    void onPictureTaken(List<Model3D> model3ds);

    /**
     * source says where the model was opened from; AnalyticsManager stores it under a "type" key.
     */
    void onModelView(Model3D model3d, String source);

    void onTrackerCreationSuccess();

    void onTrackerCreationFailed();

    void onModelRotated();

    void onTorchButtonTouched(boolean on);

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
     * Only tracking states produce the labelled tracker event; hasGyro selects its category.
     */
    void onTrackerDetected(State state, boolean hasGyro);

    /**
     * tag is only used for the local log line; throwable is reported as non-fatal.
     */
    void onError(String tag, Throwable throwable);

}
