/*
 * Collects statistics for a single product's viewing and reports them through the
 * AnalyticsCallback when the session ends. Rotate and move calls are pushed into subjects and
 * debounced, so a rapid burst of calls counts as one gesture, while tracker detections are counted
 * directly. endSession reports only after the single-id startSession has run. The list overload
 * changes nothing.
 */
package com.ar.lornelin.arplayer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

class ProductViewingSession implements PlayerViewingSession {

    public static final int GESTURE_TIMEOUT = 500;

    private AnalyticsCallback augmentAnalytics;
    private String productIdentifier = null;

    private PublishSubject<Void> rotationCountSubject = PublishSubject.create();
    private PublishSubject<Void> translationCountSubject = PublishSubject.create();
    private long startTime;
    private String requestId;

    int rotationCount;
    int translationCount;
    int trackerDetectionCount;

    public ProductViewingSession(AnalyticsCallback augmentAnalytics) {
        this.augmentAnalytics = augmentAnalytics;

        // debounce emits only after 500 ms with no new call, so rotations arriving every 100 ms
        // count once. The counters are incremented on the debounce scheduler's thread, not the
        // caller's.
        rotationCountSubject
                .debounce(GESTURE_TIMEOUT, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        rotationCount++;
                    }
                });

        translationCountSubject
                .debounce(GESTURE_TIMEOUT, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        translationCount++;
                    }
                });
    }

    @Override
    public void startSession(String itemId, String requestId) {
        this.productIdentifier = itemId;
        this.requestId = requestId;
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public void startSession(List<String> itemIds, String requestId) {
        // do nothing
    }

    @Override
    public void endSession() {
        if (this.productIdentifier != null) {
            // Duration is in whole seconds, truncated: a session of 2,900 ms reports 2.
            augmentAnalytics.onViewedProduct(productIdentifier, this.requestId, (int) ((System.currentTimeMillis() - startTime) / 1000),
                    trackerDetectionCount, rotationCount, translationCount);
        }
    }

    @Override
    public void countTrackerDetection() {
        trackerDetectionCount++;
    }

    @Override
    public void countModelRotate() {
        rotationCountSubject.onNext(null);
    }

    @Override
    public void countModelMoved() {
        translationCountSubject.onNext(null);
    }
}
