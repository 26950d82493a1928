/*
 * Thin layer over one Google Analytics tracker configured from the global_tracker XML resource. It
 * sets the user id field, sends screen views and events, and dispatches queued hits. The event
 * overloads chain down to the four-argument form, filling missing parts with "" and 0.
 */
package com.ar.lornelin.application;

import android.content.Context;
import android.support.annotation.VisibleForTesting;

import com.ar.lornelin.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Class wrapper to handle Google Analytics
 */
@VisibleForTesting
class GoogleAnalyticsWrapper {

    private Context context;
    private Tracker tracker = null;


    public GoogleAnalyticsWrapper(Context context) {
        this.context = context.getApplicationContext();
        tracker = GoogleAnalytics.getInstance(context).newTracker(R.xml.global_tracker);
    }

    public void setUserUuid(String uuid) {
        // &uid is the tracker's user id field; hits sent afterwards from this tracker carry it.
        tracker.set("&uid", uuid);
    }

    public void flush() {
        GoogleAnalytics.getInstance(context).dispatchLocalHits();
    }

    public void view(String name) {
        // The screen name stays set on the tracker, so later hits from it also carry this name.
        tracker.setScreenName(name);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * For example, event("open_app") sends category open_app, action "", label "" and value 0.
     */
    public void event(String category) {
        event(category, "");
    }

    public void event(String category,
                      String action) {
        event(category,
                action,
                "");
    }

    public void event(String category,
                      String action,
                      String label) {
        event(category,
                action,
                label,
                0L);
    }

    public void event(String category,
                      String action,
                      String label,
                      Long value) {
        tracker.send(new HitBuilders.EventBuilder().setCategory(category)
                .setAction(action)
                .setLabel(label)
                .setValue(value)
                .build());
    }
}
