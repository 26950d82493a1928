/*
 * Stand-in of the Keen Android client's builder (keen-client-api-android is not served). It builds the real
 * keen-client-java-core client with an event store in the app's cache directory. Keen's servers can't be had
 * here, so the client's HTTP handler stands in for them: it sends nothing, writes each event that the app posts
 * (collection and JSON body) to the log, and answers as a server that accepted it.
 */
package io.keen.client.android;

import android.content.Context;
import android.util.Log;

import io.keen.client.java.FileEventStore;
import io.keen.client.java.KeenClient;
import io.keen.client.java.KeenEventStore;
import io.keen.client.java.KeenJsonHandler;
import io.keen.client.java.http.HttpHandler;
import io.keen.client.java.http.Request;
import io.keen.client.java.http.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;

public class AndroidKeenClientBuilder extends KeenClient.Builder {

    private static final String TAG = "Keen";

    private final Context context;

    public AndroidKeenClientBuilder(Context context) {
        this.context = context;
    }

    @Override
    protected KeenJsonHandler getDefaultJsonHandler() {
        return new AndroidJsonHandler();
    }

    @Override
    protected KeenEventStore getDefaultEventStore() throws Exception {
        File root = new File(context.getCacheDir(), "keen");
        root.mkdirs();
        return new FileEventStore(root);
    }

    @Override
    protected HttpHandler getDefaultHttpHandler() {
        return new HttpHandler() {
            @Override
            public Response execute(Request request) throws IOException {
                // The app posts one event at a time, to .../events/<collection>.
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                request.body.writeTo(body);
                String path = request.url.getPath();
                Log.i(TAG, URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), "UTF-8") + " " + body.toString("UTF-8"));
                return new Response(201, "{\"created\": true}");
            }
        };
    }
}
