/*
 * Stand-in of the Keen Android client's builder (keen-client-api-android is not served). It builds the real
 * keen-client-java-core client with an event store in the app's cache directory. Keen's servers can't be had
 * here, so its network status handler reports no connection: events wait in the store instead of being sent.
 */
package io.keen.client.android;

import android.content.Context;

import io.keen.client.java.FileEventStore;
import io.keen.client.java.KeenClient;
import io.keen.client.java.KeenEventStore;
import io.keen.client.java.KeenJsonHandler;
import io.keen.client.java.KeenNetworkStatusHandler;

import java.io.File;

public class AndroidKeenClientBuilder extends KeenClient.Builder {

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
        return new FileEventStore(new File(context.getCacheDir(), "keen"));
    }

    @Override
    protected KeenNetworkStatusHandler getDefaultNetworkStatusHandler() {
        return new KeenNetworkStatusHandler() {
            @Override
            public boolean isNetworkConnected() {
                return false;
            }
        };
    }
}
