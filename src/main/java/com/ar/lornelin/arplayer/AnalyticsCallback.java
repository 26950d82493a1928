/*
 * Single callback that reports a viewed product with its origin and interaction counts.
 */
package com.ar.lornelin.arplayer;

public interface AnalyticsCallback {

    void onViewedProduct(String productIdentifier, String originRequestId, int duration,
            int trackerDetectionCount, int rotationCount, int translationCount);
}
