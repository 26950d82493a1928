/*
 * Tutorial step that waits for the user to drag the model. It registers as a gesture listener on
 * start and unregisters on end. Each move reports status 1 and signals resetSubject, and the step
 * ends three seconds after the first move.
 */
package com.ar.lornelin.utils.tutorial;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;
import com.ar.lornelin.arplayer.OnModelGestureListener;

import java.util.concurrent.TimeUnit;

public class TutorialMoveStep extends TutorialActionMethod implements OnModelGestureListener {

    public TutorialMoveStep(AugmentPlayerAdvanced augmentPlayerAdvanced) {
        super(augmentPlayerAdvanced,
                new StepResources.Builder()
                        .setTitleId(R.string.tutorial_title_move)
                        .setTextId(R.string.tutorial_text_move)
                        .setImageId(R.drawable.move_btn_bg)
                        .setAnimId(R.anim.onscreen_action_move_there)
                .setBackgroundId(R.drawable.background)
                .build());
    }

    @Override
    void subStart() {
        // delay shifts each signal by 3000 ms and first keeps only the earliest. A move at time t
        // therefore ends the step at t plus 3 s, however many moves follow, and the buffer holds
        // signals that arrive before they are requested.
        resetSubscription = resetSubject
                .onBackpressureBuffer()
                .delay(3000, TimeUnit.MILLISECONDS)
                .first()
                .subscribe(ignored -> TutorialMoveStep.this.endStep());
        // Registered after the timer chain exists, so the very first move already has a subscriber
        // on resetSubject.
        augmentPlayerAdvanced.addOnModelGestureListener(this);
    }

    @Override
    void subEnd() {
        augmentPlayerAdvanced.removeOnModelGestureListener(this);

        // The null check covers an endStep with no active subscription. Clearing the field makes a
        // repeated endStep skip the unsubscribe.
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
        // Status 1 makes TutorialHelper hide the indications.
        setStatus(1);
        resetSubject.onNext(null);
    }

    @Override
    public void onModelRotated(float degreesX) {

    }

    @Override
    public void onModelRescaled(float scale) {

    }
}
