/*
 * Wraps a Keen analytics client for the app. The constructor builds the client with a Gson-based
 * JSON writer and binds it to a project from string resources. It also registers
 * buildGlobalProperties so the client adds its map to events. It prepares an addons map that goes
 * with each event sent through event. setUserUuid changes state that buildGlobalProperties reads
 * each time it runs, so the uuid applies only to events built after the call. flush asks the
 * client to send queued events.
 */
package com.ar.lornelin.application;

import android.content.Context;

import com.ar.lornelin.R;

import com.google.gson.Gson;

import io.keen.client.android.AndroidJsonHandler;
import io.keen.client.android.AndroidKeenClientBuilder;
import io.keen.client.java.KeenClient;
import io.keen.client.java.KeenProject;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class KeenWrapper {
    private final KeenClient client;
    private final HashMap<String, Object> keenProperties;
    private String userUuid = "";

    public KeenWrapper(Context context) {
        client = new AndroidKeenClientBuilder(context.getApplicationContext())
                .withJsonHandler(new AndroidJsonHandler() {
                    @Override
                    public void writeJson(Writer writer, Map<String, ?> value) throws IOException {
                        if (writer == null) {
                            throw new IllegalArgumentException("Writer must not be null");
                        }
                        Gson gson = new Gson();
                        String json = gson.toJson(value);

                        writer.write(json);
                        writer.close();
                    }
                })
                .build();
        client.setDefaultProject(new KeenProject(
                context.getString(R.string.keen_project_id),
                context.getString(R.string.keen_write_key),
                null
        ));
        // The evaluator is a method reference, so it sees the current userUuid each time the
        // client calls it, not a snapshot taken here.
        client.setGlobalPropertiesEvaluator(this::buildGlobalProperties);

        HashMap<String, Object> ipToGeo = new HashMap<>();
        {
            HashMap<String, Object> input = new HashMap<>();
            // The addon's "ip" input names the event property "ip_address", which
            // buildGlobalProperties fills in; the ua_parser input is wired the same way to
            // "user_agent".
            input.put("ip", "ip_address");
            ipToGeo.put("name", "keen:ip_to_geo");
            ipToGeo.put("input", input);
            ipToGeo.put("output", "ip_geo_info");
        }
        HashMap<String, Object> uaParser = new HashMap<>();
        {
            HashMap<String, Object> input = new HashMap<>();
            input.put("ua_string", "user_agent");
            uaParser.put("name", "keen:ua_parser");
            uaParser.put("input", input);
            uaParser.put("output", "parsed_user_agent");
        }
        List<Object> addons = new ArrayList<>();
        addons.add(ipToGeo);
        addons.add(uaParser);
        keenProperties = new HashMap<>();
        keenProperties.put("addons", addons);
    }

    Map buildGlobalProperties(String collection) {
        //noinspection Convert2Diamond
        return new HashMap<String, Object>() {{
            put("app_version", "v3.2.1-1");
            put("from", "application-android");
            // Keen replaces these placeholders with the request's IP and user agent, giving the
            // addons configured in the constructor their inputs.
            put("ip_address", "${keen.ip}");
            put("user_agent", "${keen.user_agent}");
            // With the default empty uuid the "user" block is left out; after setUserUuid("abc")
            // events carry user: {uuid: "abc"}. setUserUuid must not receive null, because isEmpty
            // is called on it here.
            if (!userUuid.isEmpty()) {
                put("user", (new HashMap<String, Object>() {{
                            put("uuid", userUuid);
                        }})
                );
            }
        }};
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void flush() {
        client.sendQueuedEvents();
    }

    public void event(String eventName) {
        event(eventName, new HashMap<String, Object>());
    }

    public void event(String eventName, Map<String, Object> properties) {
        // an event without properties gets a placeholder entry
        if (properties.isEmpty()) {
            // This writes into the caller's map, so the map must be mutable; an immutable empty
            // map would throw UnsupportedOperationException.
            properties.put("empty", "no");
        }
        // keenProperties carries the addons list with every event.
        client.addEventAsync(eventName, properties, keenProperties);
    }
}
