/*
 * The tracking-mode overlay. After inflation it looks up the material toolbar, the scrolling
 * tracking toolbar, a dimension label, a watermark image, the fit-to-view, camera and close
 * buttons, an empty-material view and a tutorial step view, and hands them out through getters.
 * setDimensionLabelText is the only method that does more than return a field: it sets the label
 * and fades it in. Every reference is null before onFinishInflate and stays null if its id is
 * missing.
 */
package com.ar.lornelin.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ar.lornelin.R;

/**
 * Contains the main ui of the tracking mode and additional toggles displayed when a tracker is detected.
 * <p>
 */
public class TrackingView extends RelativeLayout {

    private View cameraButton;

    private TextView dimensionLabel;

    private View fitToViewButton;

    /**
     * Protected rather than private, so subclasses and classes in this package can reach the
     * toolbar without the getter.
     */
    protected TrackingToolbar trackingToolbar;

    private MaterialToolbar materialToolbar;

    private WatermarkImageView watermarkImageView;

    private View emptyMaterialView;

    private TutorialStepView tutorialContainer;

    private TextView closeButton;

    public TrackingView(Context context) {
        super(context);
    }

    public TrackingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrackingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public TrackingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        materialToolbar = (MaterialToolbar) findViewById(R.id.material_toolbar_view);
        trackingToolbar = (TrackingToolbar) findViewById(R.id.tracking_toolbar_scroll_view);

        dimensionLabel = (TextView) findViewById(R.id.dimension_label);
        watermarkImageView = (WatermarkImageView) findViewById(R.id.watermark_image_view);
        // The fit-to-view and camera buttons are kept as plain View, so any view type under those
        // ids works, while the close button must be a TextView.
        fitToViewButton = findViewById(R.id.button_fit_to_view);
        cameraButton = findViewById(R.id.button_camera);
        closeButton = (TextView) findViewById(R.id.button_close);
        emptyMaterialView = findViewById(R.id.empty_material_toolbar);

        tutorialContainer = (TutorialStepView) findViewById(R.id.indications_container);
    }


    public TrackingToolbar getTrackingToolbar() {
        return trackingToolbar;
    }

    public MaterialToolbar getMaterialToolbar() {
        return materialToolbar;
    }

    public TextView getDimensionLabel() {
        return dimensionLabel;
    }

    public void setDimensionLabelText(String dimensionLabelText) {
        dimensionLabel.setText(dimensionLabelText);
        // The animation is loaded anew and restarted on each call, so repeated updates replay the
        // fade from the start.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        dimensionLabel.startAnimation(animation);
    }

    public View getFitToViewButton() {
        return fitToViewButton;
    }

    public View getCameraButton() {
        return cameraButton;
    }

    public View getEmptyMaterialView() {
        return emptyMaterialView;
    }

    public WatermarkImageView getWatermarkImageView() {
        return watermarkImageView;
    }

    /**
     * Returns the tutorial step view found under indications_container.
     */
    public TutorialStepView getIndications() {
        return tutorialContainer;
    }

    public TextView getCloseButton() {
        return closeButton;
    }
}
