/*
 * A RelativeLayout that, after inflation, looks up a hint text, a corner overlay, a help button
 * and a flash button by id. It exposes each through a getter so other code can set its text,
 * visibility or click handling. The references stay null until onFinishInflate runs, and any whose
 * id is missing from the children stays null after it.
 */
package com.ar.lornelin.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ar.lornelin.R;
import com.ar.lornelin.ui.widget.CornerView;

/**
 * View that contains the ui that is used for scanning a tracker.
 * <p>
 */

public class TrackerCreationView extends RelativeLayout {

    private TextView hint;

    private CornerView corners;

    private TextView helpButton;

    private ImageView flashButton;

    public TrackerCreationView(Context context) {
        super(context);
    }

    public TrackerCreationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrackerCreationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API 21, so this overload is
     * restricted to such devices.
     */
    @TargetApi(21)
    public TrackerCreationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Each cast throws if the view under that id has another type.
        hint = (TextView) findViewById(R.id.tracker_preview_hint);
        corners = (CornerView) findViewById(R.id.corners);
        helpButton = (TextView) findViewById(R.id.help_button);
        flashButton = (ImageView) findViewById(R.id.flash_button);
    }

    public TextView getHint() {
        return hint;
    }

    public TextView getHelpButton() {
        return helpButton;
    }

    public ImageView getFlashButton() {
        return flashButton;
    }

    public CornerView getCorners() {
        return corners;
    }
}
