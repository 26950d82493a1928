/*
 * Runs one of four tracking tutorial lessons, chosen by an index read from the activity's intent.
 * Each lesson's setup sets the instruction text and reports progress to analyticsCallbacks. The
 * model gesture callbacks then unlock steps in a fixed order: fit to view, move, rescale, rotate.
 * Each flag gates the next step and changes the instruction text once. The next button advances by
 * writing the incremented index back into the intent and recreating the activity, which builds a
 * fresh fragment with cleared flags; after the last lesson the activity finishes.
 */
package com.ar.lornelin.ui.fragment;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.AnalyticsCallbacks;
import com.ar.lornelin.arplayer.FragmentComponent;
import com.ar.lornelin.arplayer.OnModelGestureListener;

import javax.inject.Inject;

public class TrackingTutorialFragment extends AugmentFragment implements OnModelGestureListener {

    @Inject
    AnalyticsCallbacks analyticsCallbacks;
    private TextView indications;
    private Button nextButton;
    protected ImageButton toolBarFitToViewButton;
    /**
     * Progress flags for the gesture sequence; each is set once and never cleared within this
     * fragment instance.
     */
    private boolean hasDoneFitToView = false, hasMoved = false, hasRotated = false, hasRescaled = false;
    private int lessonIndex;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra means lesson 0; the title is one-based, so index 2 shows lesson #3.
        this.lessonIndex = this.getActivity().getIntent().getIntExtra("EXTRA_TUTORIAL_LESSON", 0);
        this.getActivity().setTitle("Tutorial lesson #" + (this.lessonIndex + 1));
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View v = inflater.inflate(2130968613, container, false);
        if (v != null) {
            this.initViews(v);
            this.initClickCallbacks(v);

            switch (this.lessonIndex) {
                case 0:
                    this.initLesson0(v);
                    break;
                case 1:
                    this.initLesson1(v);
                    break;
                case 2:
                    this.initLesson2(v);
                    break;
                case 3:
                    this.initLesson3(v);
                    break;
                // An index outside 0 to 3 leaves the views with no lesson text and makes no
                // analytics call.
                default:
                    break;
            }
        }

        return v;
    }

    protected void initViews(final View v) {
        v.findViewById(2131755194).setVisibility(View.VISIBLE);

        this.toolBarFitToViewButton = (ImageButton) v.findViewById(R.id.activity_tracking_tutorial_switch_image_button);

        // This is the same view that was made visible two lines above; it holds the instruction
        // text.
        this.indications = (TextView) v.findViewById(2131755194);
        this.nextButton = (Button) v.findViewById(R.id.activity_tracking_tutorial_next_button);
    }

    protected void initClickCallbacks(final View v) {
        this.nextButton.setOnClickListener(v1 -> TrackingTutorialFragment.this.goToNextTutorial(v1));
        this.toolBarFitToViewButton.setOnClickListener(v1 -> TrackingTutorialFragment.this.hasDoneFitToView = true);
    }


    public void goToNextTutorial(final View v) {
        if (this.lessonIndex < 3) {
            this.getActivity().getIntent().putExtra("EXTRA_TUTORIAL_LESSON", this.lessonIndex + 1);
            // recreate keeps the same Intent object, so the new fragment's onCreate reads the
            // incremented index; for example, 1 becomes 2.
            this.getActivity().recreate();
        } else {
            this.getActivity().finish();
        }
    }


    @Override
    public void onClick(final float mX, final float mY) {
    }

    @Override
    public void onModelMoved(final float mX, final float mY) {
        // The squared distance avoids a square root, and the move must exceed 10 units: (6, 8)
        // gives 100 and fails, while (6, 9) gives 117 and passes.
        if (this.hasDoneFitToView && !this.hasMoved && ((mX * mX) + (mY * mY) > 100)) {
            this.hasMoved = true;
            this.indications.setText(2131296527);
        }
    }

    @Override
    public void onModelRescaled(final float mF) {
        // The scale must differ from 1 by more than 0.1, so 1.15 and 0.85 pass but 0.95 does not.
        if (this.hasMoved && !this.hasRescaled && Math.abs(mF - 1) > 0.1) {
            this.hasRescaled = true;
            this.indications.setText(2131296531);
        }
    }

    @Override
    public void onModelRotated(final float mF) {
        // The rotation must exceed 0.1π, about 0.314, in either direction; 0.4 passes and -0.2
        // does not.
        if (this.hasRescaled && !this.hasRotated && Math.abs(mF) > 0.1 * Math.PI) {
            this.hasRotated = true;
            this.indications.setText(2131296535);
            this.nextButton.setVisibility(View.VISIBLE);
        }
    }

    private void initLesson0(final View v) {
        // User should fit to view he first model
        this.indications.setText(2131296520);

        // Apply blinking animation to the fit to view button
        final Animation animation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
        animation.setDuration(500); // 500 ms
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
        // REVERSE combined with infinite repeats fades the button out and back in, one full blink
        // per second, and keeps blinking.
        animation.setRepeatMode(Animation.REVERSE);
        this.toolBarFitToViewButton.startAnimation(animation);

        // Start timer - user has started tutorial
        this.analyticsCallbacks.onTutorialStarted();
    }

    private void initLesson1(final View v) {
        // User should now move the model
        this.indications.setText(2131296513);

        // Finish timer - first tutorial step is done
        this.analyticsCallbacks.onTutorialFirstStepCompleted();
    }

    private void initLesson2(final View v) {
        this.indications.setText(2131296517);

        // Finish timer - second tutorial step is done
        this.analyticsCallbacks.onTutorialSecondStepCompleted();
    }

    private void initLesson3(final View v) {
        this.indications.setVisibility(View.GONE);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        final AlertDialog alertDialog = builder
                .setMessage(2131296529)
                .setNeutralButton(2131296530, (dialog, id) -> {
                    TrackingTutorialFragment.this.analyticsCallbacks.onTutorialCompleted();
                    TrackingTutorialFragment.this.getActivity().onBackPressed();
                })
                .setOnCancelListener(dialogInterface -> {
                    TrackingTutorialFragment.this.analyticsCallbacks.onTutorialCompleted();
                    TrackingTutorialFragment.this.getActivity().onBackPressed();
                })
                .create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    @Override
    public void injectFragmentAsDependency(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }
}
