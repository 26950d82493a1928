/*
 * Serves as a click listener bound to a single TutorialStep. On each click it passes that step and
 * the clicked view to the static ViewBinder._lambda$updateStepView$31. No ViewBinder instance is
 * captured, so the listener depends only on its step.
 */
package com.ar.lornelin.ui.viewmodel;

import android.view.View;

import com.ar.lornelin.utils.tutorial.TutorialStep;

final class TrackingViewModelViewBinderLambda65 implements View.OnClickListener {
    private final TutorialStep tutorialStep;

    private TrackingViewModelViewBinderLambda65(TutorialStep tutorialStep) {
        this.tutorialStep = tutorialStep;
    }

    public static View.OnClickListener lambdaFactory$(TutorialStep tutorialStep) {
        return new TrackingViewModelViewBinderLambda65(tutorialStep);
    }

    @Override
    public void onClick(View view) {
        TrackingViewModel.ViewBinder._lambda$updateStepView$31(this.tutorialStep, view);
    }
}
