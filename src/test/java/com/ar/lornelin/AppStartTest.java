/*
 * Robolectric tests of app start-up. One starts the launcher intent and expects MainActivity to
 * show the explore gallery titles. The other logs a user in, saves a model to the Realm history
 * and opens the history deep link, expecting GalleryActivity to list it.
 */
package com.ar.lornelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.arplayer.model.User;
import com.ar.lornelin.host.Host;
import com.ar.lornelin.sync.data.RealmDataStore;
import com.ar.lornelin.ui.activity.GalleryActivity;
import com.ar.lornelin.ui.activity.MainActivity;

import io.realm.Realm;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() {
        // Each test first prepares the API through Host.api(); its return value is not needed
        // here.
        Host.api();
    }

    @Test
    public void launcherStartsMainActivityThroughTheApplicationAndShowsTheExploreGalleries() {
        Activity activity = Host.start(Host.launcher());

        assertEquals(MainActivity.class, activity.getClass());
        // Host.await wraps the check because the gallery titles may appear only after start
        // returns.
        assertTrue(Host.await(() -> Host.texts(activity).containsAll(Arrays.asList("Living room", "Lighting", "Fashion"))));
    }

    @Test
    public void viewOfHistoryShowsTheHistoryListInGalleryActivity() {
        AugmentApplication application = AugmentApplication.get(RuntimeEnvironment.getApplication());
        User alice = new User();
        alice.setUuid("2c9f8e4a-1b7d-4f3e-9a51-6d0c3e8b7a10");
        alice.setName("alice");
        // The user is logged in and the history entry is written before the activity starts, so
        // the history screen has data to show.
        application.userManager.login(alice);
        Model3D armchair = new Model3D();
        armchair.setUuid("a1f0c3d2-0001-4b6e-8c9d-111111111111");
        armchair.setName("Armchair");
        Realm realm = Realm.getDefaultInstance();
        new RealmDataStore(realm).saveModel3dToHistory(armchair);
        // The Realm instance is closed once the history entry is saved.
        realm.close();

        Activity activity = Host.start(Host.view("augment://history"));

        assertEquals(GalleryActivity.class, activity.getClass());
        // Checked at once, without Host.await, so the history list must already be filled when
        // start returns.
        assertTrue(Host.texts(activity).containsAll(Arrays.asList("History", "Armchair")));
    }
}
