/*
 * Base for analytics request bodies that hold one event, which Gson writes under the JSON key
 * "event".
 */
package com.ar.lornelin.arplayer;

import com.google.gson.annotations.SerializedName;

abstract class AnalyticPayload<T extends AnalyticEvent> {

    @SerializedName("event")
    private T event;

    AnalyticPayload(T event) {
        this.event = event;
    }

    T getEvent() {
        return event;
    }

    void setEvent(T event) {
        this.event = event;
    }
}
