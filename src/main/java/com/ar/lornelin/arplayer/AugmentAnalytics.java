/*
 * Reports a viewed-product event by packing its details into a ViewedProductPayload and sending it
 * through AnalyticsService. The request runs on the io scheduler and neither its result nor its
 * errors reach the caller.
 */
package com.ar.lornelin.arplayer;

import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

class AugmentAnalytics implements AnalyticsCallback {

  private static final String TAG = AugmentAnalytics.class.getSimpleName();

  private final AnalyticsService analyticsService;

  AugmentAnalytics(AnalyticsService analyticsService) {
    this.analyticsService = analyticsService;
  }

  @Override
  public void onViewedProduct(String productIdentifier, String originRequestId, int duration,
      int trackerDetectionCount, int rotationCount, int translationCount) {
    // subscribeOn(Schedulers.io()) moves the service call off the calling thread, so
    // onViewedProduct returns without waiting; the Single is subscribed to here, so the request
    // starts on each call.
    analyticsService.onViewedProduct(new ViewedProductPayload(productIdentifier, originRequestId, duration,
        trackerDetectionCount, rotationCount, translationCount))
        .subscribeOn(Schedulers.io())
        .subscribe(new SingleSubscriber<Void>() {
          // A successful result carries no value, so nothing is done with it.
          @Override public void onSuccess(Void value) {
            // no-op
          }

          // Errors are swallowed here, so a failed send is neither retried nor passed back to the
          // caller.
          @Override public void onError(Throwable error) {
            // no-op
          }
        });
  }

}
