/*
 * Stand-in of Fabric's Crashlytics for running under Robolectric: the SDK is not served and its crash-report
 * server can't be had here. It keeps the one call the app makes, and writes the report to the log.
 */
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        Log.e(TAG, "logException", throwable);
    }
}
