/*
 * A FrameLayout that, once inflated, looks up its scan, tracker-creation and tracking child views
 * by id and hands them out through getters. The references are set only in onFinishInflate. So
 * every getter returns null until inflation from XML finishes, and one also stays null if its id
 * is not among the children.
 */
package com.ar.lornelin.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ar.lornelin.R;

/**
 * <p>
 * Creates a view that holds the view of the scanner and the tracking view.
 */
public class AugmentPlayerView extends FrameLayout {

    //tabbed player views below
    private ScanView scanView;

    private TrackerCreationView trackerCreationView;

    private TrackingView trackingView;

    public AugmentPlayerView(Context context) {
        super(context);
    }

    public AugmentPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AugmentPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, so this overload may be
     * used only on such devices.
     */
    @TargetApi(21)
    public AugmentPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Each cast throws if the view found under that id is of another type.
        scanView = (ScanView) findViewById(R.id.player_scan_view);
        trackerCreationView = (TrackerCreationView) findViewById(R.id.player_tracker_creation_view);
        trackingView = (TrackingView) findViewById(R.id.player_tracking_view);
    }

    public ScanView getScanView() {
        return scanView;
    }

    public TrackingView getTrackingView() {
        return trackingView;
    }

    public TrackerCreationView getTrackerCreationView() {
        return trackerCreationView;
    }
}
