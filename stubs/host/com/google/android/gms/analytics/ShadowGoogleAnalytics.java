/*
 * Stand-in of Google Analytics' collection servers for running under Robolectric: a shadow of
 * com.google.android.gms.analytics.GoogleAnalytics, registered in src/test/resources/robolectric.properties. The real
 * play-services-analytics 8.4.0 runs (trackers, hits), but in its dry-run mode: a hit is logged as "would have sent"
 * and neither stored nor dispatched, so nothing leaves the machine.
 */
package com.google.android.gms.analytics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = GoogleAnalytics.class, isInAndroidSdk = false)
public class ShadowGoogleAnalytics {

    @Implementation
    protected boolean isDryRunEnabled() {
        return true;
    }
}
