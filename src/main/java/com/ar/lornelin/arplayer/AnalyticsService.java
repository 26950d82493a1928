package com.ar.lornelin.arplayer;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Single;

/**
 * Each call returns a Single. Nothing is sent until it is subscribed.
 */
interface AnalyticsService {
    /**
     * Send data about viewed product
     */
    @POST("v3/analytics/events/viewed_product")
    Single<Void> onViewedProduct(@Body ViewedProductPayload model);

}
