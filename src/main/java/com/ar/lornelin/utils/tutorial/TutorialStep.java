package com.ar.lornelin.utils.tutorial;

import rx.Observable;

/**
 * One tutorial stage driven by TutorialHelper. getStatus must emit 0 on start, 1 after the
 * gesture, 2 on error and 3 on end.
 */
public interface TutorialStep {

    /**
     * Gets the resources necessary to show the step
     *
     * @return resources
     */
    StepResources getStepResources();

    /**
     * Actions that will be performed at the beginning of the step
     */
    void startStep();

    /**
     * Actions that will be performed at end of step
     */
    void endStep();

    /**
     * Actions that will be performed when an error occurs in the step
     */
    void onError(Throwable throwable);

    /**
     * Gets the status of the step
     *
     * @return status
     */
    Observable<Integer> getStatus();

}
