/*
 * The host's part: before Robolectric creates the application for a run or a test, the device is fresh, as after
 * an install: the in-memory store (the Realm stand-in) is empty, the engine stand-in is reset, and Glide, which a
 * new process would start afresh, holds no earlier application.
 */
package com.ar.lornelin.host;

import augment.core.FakeEngine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerRetriever;
import io.realm.Realm;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

public class FreshDevice implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        FakeEngine.reset();
        if (ReflectionHelpers.getStaticField(Glide.class, "glide") != null) {
            ReflectionHelpers.callStaticMethod(Glide.class, "tearDown");
            ReflectionHelpers.setField(RequestManagerRetriever.get(), "applicationManager", null);
        }
        Realm realm;
        try {
            realm = Realm.getDefaultInstance();
        } catch (NullPointerException noStoreYet) {
            return;
        }
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
        realm.close();
    }
}
