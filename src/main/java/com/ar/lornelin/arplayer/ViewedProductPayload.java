/*
 * Analytics payload for a product viewed in AR: the constructor packs product id, originating
 * request id, duration and counts of tracker detections, rotations and translations into a
 * ViewedProductEvent and passes it to AnalyticPayload.
 */
package com.ar.lornelin.arplayer;

import com.google.gson.annotations.SerializedName;

/**
 * Analytics event: a product was viewed in AR.
 */
class ViewedProductPayload extends AnalyticPayload<ViewedProductPayload.ViewedProductEvent> {

    ViewedProductPayload(String productIdentifier, String originRequestId, int duration,
                         int trackerDetectionCount, int rotationCount, int translationCount) {
        // The event is built here and owned by the base payload from then on.
        super(new ViewedProductEvent(productIdentifier, originRequestId, duration,
                trackerDetectionCount, rotationCount, translationCount));
    }

    /**
     * The SerializedName annotations fix the JSON keys Gson writes, so rotationCount appears as
     * rotation_count; renaming a field leaves the key unchanged.
     */
    static class ViewedProductEvent implements AnalyticEvent {
        @SerializedName("product_identifier")
        private final String productIdentifier;
        @SerializedName("origin_request_id")
        private final String originRequestId;
        @SerializedName("duration")
        private final int duration;
        @SerializedName("tracker_detection_count")
        private final int trackerDetectionCount;
        @SerializedName("rotation_count")
        private final int rotationCount;
        @SerializedName("translation_count")
        private final int translationCount;

        ViewedProductEvent(String productIdentifier, String originRequestId, int duration,
                           int trackerDetectionCount, int rotationCount, int translationCount) {
            this.productIdentifier = productIdentifier;
            this.originRequestId = originRequestId;
            this.duration = duration;
            this.trackerDetectionCount = trackerDetectionCount;
            this.rotationCount = rotationCount;
            this.translationCount = translationCount;
        }
    }
}
