/*
 * Turns AR engine states into corner color, hint text and hint background values for the tracker
 * creation screen, and turns view clicks into tracker creation, torch toggling and tutorial
 * requests. subscribeInternal feeds engine states into onStateChanged, which stores the last state
 * and pushes resource values into PublishSubjects. The inner ViewBinder subscribes the view's
 * widgets to those subjects and routes clicks back to the view model. Because PublishSubjects do
 * not replay, only values emitted after the binder has subscribed reach the view. createTracker
 * depends on the last state stored by onStateChanged.
 */
package com.ar.lornelin.ui.viewmodel;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.widget.ImageView;

import augment.core.EngineProxy;
import augment.core.RenderingMode;
import augment.core.State;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.AnalyticsCallbacks;
import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;
import com.ar.lornelin.ui.view.TrackerCreationView;
import com.ar.lornelin.utils.RxViewBinder;
import com.ar.lornelin.utils.RxViewModel;
import com.jakewharton.rxbinding.view.RxView;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * {@link RxViewModel} for the Tracker Creation screen.
 */
public class TrackerCreationViewModel extends RxViewModel {
    private static final String TAG = TrackerCreationViewModel.class.getSimpleName();

    private final AnalyticsCallbacks analyticsCallbacks;
    private final AugmentPlayerAdvanced augmentPlayerAdvanced;
    /**
     * Each of these subjects carries either a color int or an Android resource id, and delivers
     * each emission only to the subscribers present at that moment.
     */
    private final PublishSubject<Integer> cornerColorResource = PublishSubject.create();
    private final PublishSubject<Integer> hintTextResource = PublishSubject.create();
    private final PublishSubject<Integer> hintBackgroundResource = PublishSubject.create();
    private final PublishSubject<Integer> flashImageResource = PublishSubject.create();
    /**
     * Emits once per help button click. Whoever subscribes through getTutorialSelected decides
     * what the tutorial request does.
     */
    private final PublishSubject<Void> tutorialSelected = PublishSubject.create();

    /**
     * Holds the last state seen by onStateChanged. It is null until the first state arrives, and
     * in that case createTracker takes the failure branch.
     */
    private State detectedState;

    @Inject
    public TrackerCreationViewModel(AugmentPlayerAdvanced augmentPlayerAdvanced,
                                    AnalyticsCallbacks analyticsCallbacks) {
        this.augmentPlayerAdvanced = augmentPlayerAdvanced;
        this.analyticsCallbacks = analyticsCallbacks;
    }

    /**
     * @return the {@link Observable} emitting clicks on the help button.
     */
    public Observable<Void> getTutorialSelected() {
        return tutorialSelected.asObservable();
    }

    /**
     * @return the {@link Observable} containing the current flash {@link ImageView} resource.
     */
    public Observable<Integer> getFlashImageResource() {
        return flashImageResource.asObservable();
    }

    /**
     * @return the {@link Observable} containing the current corner color.
     */
    public Observable<Integer> getCornerColor() {
        return cornerColorResource.asObservable();
    }

    /**
     * @return the {@link Observable} containing the current hint text.
     */
    public Observable<Integer> getHintText() {
        return hintTextResource.asObservable();
    }

    /**
     * @return the {@link Observable} containing the current hint background resource.
     */
    public Observable<Integer> getHintBackground() {
        return hintBackgroundResource.asObservable();
    }

    @Override
    protected void subscribeInternal(CompositeSubscription compositeSubscription) {
        // States are delivered on the main thread, so onStateChanged and the subject emissions it
        // makes run there. An error goes to onError and ends this stream, after which no further
        // states are handled.
        compositeSubscription.add(
                augmentPlayerAdvanced.getState()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::onStateChanged,
                                this::onError
                        )
        );
    }

    /**
     * An error in the {@link TrackerCreationViewModel#subscribeInternal(CompositeSubscription)}
     * logic itself happened.
     *
     * @param throwable the {@link Throwable} representing the error.
     */
    @VisibleForTesting
    final void onError(Throwable throwable) {
        analyticsCallbacks.onError(TAG, throwable);
    }

    /**
     * Handles the {@link State} from AR engine.
     *
     * Based on the new {@link State} the different configurations (e.g. corner color) will be set.
     *
     * @param state the current {@link State} of the AR engine.
     */
    @VisibleForTesting()
    public void onStateChanged(State state) {
        detectedState = state;
        // A switch on a null enum throws NullPointerException, so the engine stream must never
        // emit null here.
        switch (detectedState) {
            case BuildingGood:
            case BuildingCreation:
                cornerColorResource.onNext(Color.GREEN);
                hintTextResource.onNext(R.string.tracker_creation_hint_good);
                hintBackgroundResource.onNext(R.drawable.hint_background_green);
                break;
            // Success changes no hint values. The view keeps the last green hint while the player
            // switches to tracker rendering.
            case BuildingSuccess:
                analyticsCallbacks.onTrackerCreationSuccess();
                augmentPlayerAdvanced.setRenderingMode(RenderingMode.Tracker);
                break;
            case BuildingMedium:
                // The medium corner color is built from the RGB components 255, 165, 0 to go with
                // the orange hint background.
                cornerColorResource.onNext(Color.rgb(255, 165, 0));
                hintTextResource.onNext(R.string.tracker_creation_hint_medium);
                // hint background for the medium state
                hintBackgroundResource.onNext(R.drawable.hint_background_orange);
                break;
            // Every state not matched above ends here and shows the red error hint.
            default:
                cornerColorResource.onNext(Color.RED);
                hintTextResource.onNext(R.string.tracker_creation_hint_error);
                hintBackgroundResource.onNext(R.drawable.hint_background_red);
                break;
        }
    }

    /**
     * If the creation has been clicked and the current state is {@link State#BuildingGood}
     * the AR engine is tried to create the tracker..
     */
    public void createTracker() {
        // Only BuildingGood starts creation. BuildingCreation shows the same green hint but
        // reports a failure here, and so does the null state before any update.
        if (detectedState == State.BuildingGood) {
            EngineProxy.instance().createCustomTracker();
        } else {
            analyticsCallbacks.onTrackerCreationFailed();
        }
    }

    public void toggleTorchStatus() {
        // The returned boolean picks the icon: true gives ic_flash_on and false gives
        // ic_flash_off.
        final boolean torchStatus = augmentPlayerAdvanced.toggleTorchStatus();
        // flash button drawable for the current torch state
        flashImageResource.onNext(
                (torchStatus) ? R.drawable.ic_flash_on : R.drawable.ic_flash_off
        );
    }

    public void resetTorchStatus() {
        // Emits the off icon without calling the player, so the torch itself is left as it is.
        flashImageResource.onNext(R.drawable.ic_flash_off);
    }

    @NonNull
    public RxViewBinder bind(TrackerCreationView trackerCreationView) {
        // Each call creates a new binder that holds this view model and the given view.
        return new TrackerCreationViewModel.ViewBinder(this, trackerCreationView);
    }

    public class ViewBinder extends RxViewBinder<TrackerCreationViewModel, TrackerCreationView> {
        public ViewBinder(TrackerCreationViewModel viewModel, TrackerCreationView view) {
            super(viewModel, view);
        }

        @Override
        protected void bindInternal(CompositeSubscription compositeSubscription) {
            // Each view-model stream is subscribed on a new thread and delivered on the main
            // thread, because the setters touch Android views.
            compositeSubscription.add(
                    viewModel.getCornerColor()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    view.getCorners()::setColor
                            )
            );
            compositeSubscription.add(
                    viewModel.getHintBackground()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    view.getHint()::setBackgroundResource
                            )
            );
            compositeSubscription.add(
                    viewModel.getHintText()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    view.getHint()::setText
                            )
            );
            compositeSubscription.add(
                    viewModel.getFlashImageResource()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    view.getFlashButton()::setImageResource
                            )
            );
            // A click anywhere on the root view requests tracker creation. Whether a tracker is
            // created depends on the last engine state.
            compositeSubscription.add(
                    RxView.clicks(view)
                            .subscribe(
                                    event -> viewModel.createTracker()
                            )
            );
            // This refers to the enclosing instance's subject. It is the same object as viewModel
            // because bind passes this.
            compositeSubscription.add(
                    RxView.clicks(view.getHelpButton())
                            .subscribe(
                                    tutorialSelected::onNext
                            )
            );
            compositeSubscription.add(
                    RxView.clicks(view.getFlashButton())
                            .subscribe(
                                    event -> viewModel.toggleTorchStatus()
                            )
            );
        }
    }
}
