/*
 * The host's part: before Robolectric creates the application for a run or a test, the device is fresh, as after
 * an install: the in-memory store (the Realm stand-in) is empty and the engine stand-in is reset.
 */
package com.ar.lornelin.host;

import augment.core.FakeEngine;
import io.realm.Realm;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

public class FreshDevice implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        FakeEngine.reset();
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
