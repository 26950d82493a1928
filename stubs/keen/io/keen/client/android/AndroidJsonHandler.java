/*
 * Stand-in of the Keen Android client's JSON handler (keen-client-api-android is not served): reads and writes
 * the events of keen-client-java-core as JSON, with Gson.
 */
package io.keen.client.android;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.keen.client.java.KeenJsonHandler;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Map;

public class AndroidJsonHandler implements KeenJsonHandler {

    private final Gson gson = new Gson();

    @Override
    public Map<String, Object> readJson(Reader reader) throws IOException {
        return gson.fromJson(reader, new TypeToken<Map<String, Object>>() { }.getType());
    }

    @Override
    public void writeJson(Writer writer, Map<String, ?> value) throws IOException {
        writer.write(gson.toJson(value));
        writer.close();
    }
}
