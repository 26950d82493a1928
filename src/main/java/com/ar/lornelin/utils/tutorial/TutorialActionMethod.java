/*
 * Base class for tutorial steps that reports progress as integer codes on a BehaviorSubject.
 * startStep publishes 0 and then runs the subclass hook subStart. endStep runs subEnd and then
 * publishes 3, and onError publishes 2. Subclasses publish 1 themselves when the user performs the
 * action, and they share resetSubject and resetSubscription to time their own ending.
 */
package com.ar.lornelin.utils.tutorial;

import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public abstract class TutorialActionMethod implements TutorialStep {

    private static final String TAG = TutorialActionMethod.class.getSimpleName();

    /**
     * Starts at -1 so a subscriber gets a value before startStep runs; TutorialHelper has no case
     * for -1. As a BehaviorSubject it replays the latest code to late subscribers.
     */
    protected final BehaviorSubject<Integer> currentStatus = BehaviorSubject.create(-1);

    protected PublishSubject<Void> resetSubject = PublishSubject.create();

    protected AugmentPlayerAdvanced augmentPlayerAdvanced;

    protected Subscription resetSubscription;

    protected StepResources stepResources;

    public TutorialActionMethod(AugmentPlayerAdvanced augmentPlayer,StepResources stepResources) {
        this.augmentPlayerAdvanced = augmentPlayer;
        this.stepResources = stepResources;
    }

    abstract void subStart();
    abstract void subEnd();


    @Override
    public Observable<Integer> getStatus() {
        return currentStatus.asObservable();
    }

    protected void setStatus(int status) {
        currentStatus.onNext(status);
    }

    @Override
    public StepResources getStepResources() {
        return stepResources;
    }

    @Override
    public void startStep() {
        // 0 is published before subStart, so it reaches listeners ahead of any code that subStart
        // itself emits.
        setStatus(0);
        subStart();
    }

    @Override
    public void endStep() {
        // subEnd runs before 3 is published because TutorialHelper reacts to 3 by starting the
        // next step, so this step's listener and timer are released first.
        subEnd();
        setStatus(3);
    }

    @Override
    public void onError(Throwable error) {
        error.printStackTrace();
        setStatus(2);
    }
}
