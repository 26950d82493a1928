package com.ar.lornelin.arplayer;

public interface AnalyticsCallback {

    void onViewedProduct(String productId, String productName, int count, int width, int height, int depth);
}
