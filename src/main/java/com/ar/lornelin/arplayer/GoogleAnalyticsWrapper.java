/*
 * Sends analytics hits through one Google Analytics tracker, built from the app's global tracker
 * configuration and kept for every call. Screen views, non-fatal exceptions and events all use it,
 * and a user id set on it applies to hits sent afterwards. The shorter event and userEvent
 * overloads fill in an empty action or label and a value of 0, then call the full form. userEvent
 * sends through a tracker made for the given id instead.
 */
package com.ar.lornelin.arplayer;

import android.content.Context;

import com.ar.lornelin.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.StandardExceptionParser;
import com.google.android.gms.analytics.Tracker;

class GoogleAnalyticsWrapper {
    private Tracker tracker = null;
    private Context context;

    public GoogleAnalyticsWrapper(final Context context) {
        // Only the application context is kept, so holding this wrapper does not keep an activity
        // alive.
        this.context = context.getApplicationContext();
        tracker = GoogleAnalytics.getInstance(context).newTracker(R.xml.global_tracker);
    }

    public void setUserUuid(String uuid) {
        // The &uid field stays on the tracker, so every later hit from it carries this id until it
        // is set again.
        tracker.set("&uid", uuid);
    }

    public void flush() {
        // Asks the library to send hits still waiting on the device now instead of at its next
        // dispatch.
        GoogleAnalytics.getInstance(context).dispatchLocalHits();
    }

    public void exception(String description) {
        tracker.send(new HitBuilders.ExceptionBuilder()
                        .setDescription(description)
                        .setFatal(false)
                        .build()
        );
    }

    public void exception(Throwable throwable) {
        StandardExceptionParser exceptionParser = new StandardExceptionParser(context, null);
        // The description is built from the current thread's name and the throwable, then sent as
        // a non-fatal exception through the string overload.
        String description = exceptionParser.getDescription(Thread.currentThread().getName(), throwable);
        exception(description);
    }

    public void view(String name) {
        tracker.setScreenName(name);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public void event(String category) {
        event(category, "");
    }

    public void event(String category, String action) {
        event(category, action, "");
    }

    public void event(String category, String action, String label) {
        event(category, action, label, 0L);
    }

    public void event(String category, String action, String label, Long value) {
        tracker.send(new HitBuilders.EventBuilder()
                        .setCategory(category)
                        .setAction(action)
                        .setLabel(label)
                        .setValue(value)
                        .build()
        );
    }

    public void userEvent(Context context, String userTrackerId, String category) {
        userEvent(context, userTrackerId, category, "");
    }

    public void userEvent(Context context, String userTrackerId, String category, String action) {
        userEvent(context, userTrackerId, category, action, "");
    }

    public void userEvent(Context context, String userTrackerId, String category, String action, String label) {
        userEvent(context, userTrackerId, category, action, label, 0L);
    }

    public void userEvent(Context context, String userTrackerId, String category, String action, String label, Long value) {
        Tracker tracker = GoogleAnalytics.getInstance(context).newTracker(userTrackerId);

        tracker.send(new HitBuilders.EventBuilder()
                        .setCategory(category)
                        .setAction(action)
                        .setLabel(label)
                        .setValue(value)
                        .build()
        );
    }
}
