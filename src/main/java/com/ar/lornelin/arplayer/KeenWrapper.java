/*
 * Records analytics events with a Keen client whose default project comes from string resources.
 * An evaluator adds app, source, placeholder and user fields to each event, reading userUuid every
 * time it runs, so setUserUuid affects events added later. Every event carries the same add-on
 * list, built once here, that derives geo data and a parsed user agent from those fields. Events
 * are added in the background, and flush sends whatever the client has queued.
 */
package com.ar.lornelin.arplayer;

import android.content.Context;

import com.ar.lornelin.R;
import com.google.gson.Gson;

import io.keen.client.android.AndroidJsonHandler;
import io.keen.client.android.AndroidKeenClientBuilder;
import io.keen.client.java.GlobalPropertiesEvaluator;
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

    private String userUuid = "";

    private final HashMap<String, Object> keenProperties;

    public KeenWrapper(final Context context) {
        AndroidKeenClientBuilder clientBuilder = new AndroidKeenClientBuilder(context.getApplicationContext());

        // Serializes events with Gson.
        clientBuilder.withJsonHandler(new AndroidJsonHandler() {
            @Override
            public void writeJson(final Writer writer, final Map<String, ?> properties)
                    throws IOException {
                if (writer == null) {
                    throw new IllegalArgumentException("Writer must not be null");
                }
                writer.write(new Gson().toJson(properties));
                writer.close();
            }
        });

        client = clientBuilder.build();

        KeenProject project = new KeenProject(
                context.getString(R.string.keen_global_project_id),
                context.getString(R.string.keen_global_project_write_key),
                null);
        client.setDefaultProject(project);

        GlobalPropertiesEvaluator evaluator = new GlobalPropertiesEvaluator() {
            @Override
            public Map<String, Object> getGlobalProperties(String eventCollection) {
                Map<String, Object> propertyMap = new HashMap<String, Object>() {{
                    put("app_version", "v3.4.0-3");
                    put("from", "application-android");
                    // These literal placeholder strings fill the ip_address and user_agent
                    // properties, which the two add-ons below name as their inputs.
                    put("ip_address", "${keen.ip}");
                    put("user_agent", "${keen.user_agent}");
                    // The user object is left out while no uuid has been set, since userUuid
                    // starts as an empty string.
                    if (!userUuid.isEmpty()) {
                        put("user", new HashMap<String, Object>() {{
                            put("uuid", userUuid);
                        }});
                    }
                }};
                return propertyMap;
            }
        };
        client.setGlobalPropertiesEvaluator(evaluator);

        // Each add-on names its input property and the property its output goes to, for example
        // ip_address in and ip_geo_info out.
        Map<String, Object> ipToGeoInput = new HashMap<>();
        ipToGeoInput.put("ip", "ip_address");

        Map<String, Object> ipToGeo = new HashMap<>();
        ipToGeo.put("name", "keen:ip_to_geo");
        ipToGeo.put("input", ipToGeoInput);
        ipToGeo.put("output", "ip_geo_info");

        Map<String, Object> uaParserInput = new HashMap<>();
        uaParserInput.put("ua_string", "user_agent");

        Map<String, Object> uaParser = new HashMap<>();
        uaParser.put("name", "keen:ua_parser");
        uaParser.put("input", uaParserInput);
        uaParser.put("output", "parsed_user_agent");

        List<Object> addons = new ArrayList<>();
        addons.add(ipToGeo);
        addons.add(uaParser);

        keenProperties = new HashMap<>();
        keenProperties.put("addons", addons);
    }

    public void setUserUuid(String uuid) {
        this.userUuid = uuid;
    }

    public void flush() {
        client.sendQueuedEvents();
    }

    public void event(String collection) {
        event(collection, new HashMap<String, Object>());
    }

    public void event(String collection, Map<String, Object> data) {
        // An empty map gets one placeholder entry before sending. The caller's map itself is
        // changed, and the one-argument overload depends on this by passing a fresh map.
        if (data.isEmpty()) {
            data.put("empty", "no");
        }
        client.addEventAsync(collection, data, keenProperties);
    }
}
