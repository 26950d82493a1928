/*
 * Tutorial step that waits for the user to rotate the model, using the same listener and timer
 * pattern as the move step. Every rotation reports status 1 and signals resetSubject, and the step
 * ends three seconds after the first rotation. subEnd removes the listener and cancels the pending
 * timer.
 */
package com.ar.lornelin.utils.tutorial;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;
import com.ar.lornelin.arplayer.OnModelGestureListener;

import java.util.concurrent.TimeUnit;

public class TutorialRotateStep extends TutorialActionMethod implements OnModelGestureListener {

    public TutorialRotateStep(AugmentPlayerAdvanced augmentPlayerAdvanced) {
        super(augmentPlayerAdvanced,
                new StepResources.Builder()
                        .setTitleId(R.string.tutorial_title_rotate)
                        .setTextId(R.string.tutorial_text_rotate)
                        .setImageId(R.drawable.rotate_btn_bg)
                        .setAnimId(R.anim.onscreen_action_rotate_there)
                        .setBackgroundId(R.drawable.background)
                        .build());
    }

    @Override
    void subStart() {
        // first takes only the earliest delayed signal. A rotation at time t ends the step at t
        // plus 3 s even if rotations continue, and later signals are ignored once the chain
        // completes.
        resetSubscription = resetSubject
                .onBackpressureBuffer()
                .delay(3000, TimeUnit.MILLISECONDS)
                .first()
                .subscribe(ignored -> TutorialRotateStep.this.endStep());
        // Listening starts only after the chain subscribes to resetSubject, so no rotation signal
        // is missed.
        augmentPlayerAdvanced.addOnModelGestureListener(this);
    }

    @Override
    void subEnd() {
        augmentPlayerAdvanced.removeOnModelGestureListener(this);

        // Unsubscribing stops a pending delayed endStep when the step is ended early, for example
        // by exitTutorial.
        if (resetSubscription != null) {
            resetSubscription.unsubscribe();
            resetSubscription = null;
        }
    }

    @Override
    public void onClick(float x, float y) {

    }

    @Override
    public void onModelMoved(float distanceX, float distanceY) {

    }

    @Override
    public void onModelRotated(float degreesX) {
        // Each rotation reports 1 again; TutorialHelper only hides the indications, so repeats are
        // harmless.
        setStatus(1);
        resetSubject.onNext(null);
    }

    @Override
    public void onModelRescaled(float scale) {

    }
}
