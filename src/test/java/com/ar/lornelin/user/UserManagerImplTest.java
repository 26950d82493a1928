package com.ar.lornelin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.arplayer.model.User;
import com.ar.lornelin.host.Host;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserManagerImplTest {

    private Application app;

    @Before
    public void setUp() {
        Host.api();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void logoutUriStopsSyncAndRemovesUserAssetCacheAndStore() throws IOException {
        // The instance stays open until the end because the count queries after the logout run on
        // it; it is closed only after the last assertion.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        User user = new User();
        user.setUuid("alice-uuid");
        user.setName("alice");
        realm.copyToRealmOrUpdate(user);
        Model3D model3D = new Model3D();
        model3D.setUuid("model-uuid");
        realm.copyToRealmOrUpdate(model3D);
        realm.commitTransaction();
        File assetCache = app.getExternalFilesDir("agmt_assets");
        // createNewFile returns false if the file already exists, so this assertion also needs a
        // fresh cache. The file gives the directory content, so the later check that the directory
        // is gone also covers its files.
        assertTrue(new File(assetCache, "model-uuid.zip").createNewFile());
        // An AtomicInteger is used because the anonymous receiver can only capture an effectively
        // final variable, yet it must change the count.
        AtomicInteger stopSync = new AtomicInteger();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                stopSync.incrementAndGet();
            }
        }, new IntentFilter("com.ar.lornelin.ACTION_STOP_USER_SYNC"));

        Host.start(Host.view("augment://logout"));

        // The other checks run only once this condition holds; assertTrue fails the test if
        // Host.await returns false.
        assertTrue(Host.await(() -> !assetCache.exists()));
        // Exactly one: a missing broadcast and a duplicate one both fail.
        assertEquals(1, stopSync.get());
        assertEquals(0, realm.where(User.class).count());
        assertEquals(0, realm.where(Model3D.class).count());
        realm.close();
    }
}
