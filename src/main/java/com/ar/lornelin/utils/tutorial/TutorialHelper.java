/*
 * Runs the tutorial as a fixed sequence of steps and turns each step's status codes into
 * observable tutorial state for the UI. start builds the list and passes the first step to
 * setStep. setStep subscribes to that step's status and then starts it, and status 3 advances
 * through the shared iterator. The exit flag, set by exitTutorial, stops the sequence after the
 * current step, while errors go to the step and are republished on the error subject.
 */
package com.ar.lornelin.utils.tutorial;

import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;

import java.util.ArrayList;
import java.util.ListIterator;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class TutorialHelper {

    private static final String TAG = TutorialHelper.class.getSimpleName();

    private Subscription statusSubscription;

    private TutorialStep step;

    private ListIterator<TutorialStep> stepIterator;

    private BehaviorSubject<Boolean> showIndicationsSubject = BehaviorSubject.create();

    /**
     * Starts false so isStarted has a value before start; it becomes true when a step reports 0
     * and false when the sequence ends.
     */
    private final BehaviorSubject<Boolean> stateTutorialSubject = BehaviorSubject.create(false);

    /**
     * Emits true when every step finished and false when the tutorial was exited early.
     */
    private PublishSubject<Boolean> endTutorialSubject = PublishSubject.create();

    private PublishSubject<Throwable> error = PublishSubject.create();

    private boolean exit = false;

    private AugmentPlayerAdvanced augmentPlayerAdvanced;

    @Inject
    public TutorialHelper(AugmentPlayerAdvanced augmentPlayer) {
        augmentPlayerAdvanced = augmentPlayer;
    }

    public void start() {

        // Reset so that a tutorial exited earlier can run again from the first step.
        exit = false;

        // The list order is the order the steps run; the iterator is shared with the status
        // handler, which advances it.
        stepIterator = new ArrayList<TutorialStep>() {{
            add(new TutorialStandStep(augmentPlayerAdvanced));
            add(new TutorialMoveStep(augmentPlayerAdvanced));
            add(new TutorialRotateStep(augmentPlayerAdvanced));
            add(new TutorialEndStep(augmentPlayerAdvanced));
        }}.listIterator();

        setStep(stepIterator.next());

    }

    public TutorialStep getStep() {
        return step;
    }

    private void setStep(TutorialStep tutorialStep) {
        this.step = tutorialStep;

        // The status source replays its latest value, so the 0 from startStep below still reaches
        // this handler even though subscribing happens on the io scheduler. The initial -1 matches
        // no case.
        statusSubscription = step.getStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(state -> {
                    switch (state) {
                        case 0:
                            stateTutorialSubject.onNext(true);
                            showIndicationsSubject.onNext(true);
                            break;
                        case 1:
                            showIndicationsSubject.onNext(false);
                            break;
                        // An error status tries to exit; on a step that is not cancelable,
                        // exitTutorial does nothing and the tutorial stays on that step.
                        case 2:
                            exitTutorial();
                            break;
                        case 3:
                            // This step's subscription is dropped before setStep overwrites the
                            // field with the next one.
                            statusSubscription.unsubscribe();
                            if (stepIterator.hasNext() && !exit) {
                                setStep(stepIterator.next());
                            } else {
                                stateTutorialSubject.onNext(false);
                                // Example: after the end step publishes 3, hasNext is false and
                                // exit is false, so true is emitted; exiting during the move step
                                // emits false instead.
                                endTutorialSubject.onNext(exit ? false : true);
                            }
                            break;
                    }
                }, throwable -> TutorialHelper.this.onError(throwable));

        // The step is started only after subscribing, so the handler is in place for the codes it
        // emits.
        step.startStep();
    }

    public Observable<Boolean> getTutorialState() {
        return stateTutorialSubject.asObservable();
    }

    public boolean isStarted() {
        return stateTutorialSubject.getValue();
    }

    public Observable<Boolean> getIndications() {
        return showIndicationsSubject.asObservable();
    }

    public Observable<Boolean> getEndTutorial() {
        return endTutorialSubject.asObservable();
    }

    public Observable<Throwable> getError() {
        return error;
    }

    /**
     * step.onError publishes status 2, which leads the status handler to call exitTutorial.
     */
    final void onError(Throwable throwable) {
        step.onError(throwable);
        error.onNext(throwable);
    }

    public void exitTutorial() {
        // Only cancelable steps can be left. endStep then publishes 3, and because exit is set,
        // the handler ends the tutorial instead of moving on.
        if (step.getStepResources().isCancelable()) {
            exit = true;
            step.endStep();
        }

    }

}
