package com.ar.lornelin.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import augment.core.FakeEngine;
import com.ar.lornelin.AugmentApplication;
import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.model.User;
import com.ar.lornelin.host.Host;
import com.ar.lornelin.ui.activity.GalleryActivity;
import com.ar.lornelin.user.UserManager;
import io.realm.Realm;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AugmentPlayerFragmentTest {

    private static final String ARMCHAIR = "a1f0c3d2-0001-4b6e-8c9d-111111111111";

    private Context context;

    @Before
    public void setUp() {
        Host.api();
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("Augment", Context.MODE_PRIVATE).edit()
                .putBoolean("HAS_SEEN_GESTURE_TUTORIAL_KEY", true).commit();
    }

    /**
     * Advances the main looper clock by 300 ms after the tap, so work the tap delays by up to that
     * time has run before the caller checks anything.
     */
    private static void clickBookmark(Activity activity) {
        activity.findViewById(R.id.bookmark_cell).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static int bookmarkCount() {
        // Reads the persisted bookmarks rather than the view, so the assertions see what was
        // stored.
        return Realm.getDefaultInstance().where(User.class).findFirst().getBookmarks().size();
    }

    @Test
    public void bookmarksTheModelOfAnotherUser() {
        User bob = new User();
        bob.setUuid("7e3b1d52-9c4a-4e8f-b216-5a0d9f3c4e21");
        bob.setName("bob");
        // The user manager is taken from the application's private field so the login reaches the
        // instance the player reads.
        UserManager userManager = ReflectionHelpers.getField(AugmentApplication.get(context), "userManager");
        userManager.login(bob);

        Activity activity = Host.start(Host.view("augment://model3d/" + ARMCHAIR));
        View bookmark = activity.findViewById(R.id.bookmark_cell);
        // One scene in the engine and a hidden settings cell mark the model as loaded for this
        // non-owner; the bookmark cell must be visible by then.
        assertTrue(Host.await(() -> FakeEngine.sceneUuids().size() == 1
                && activity.findViewById(R.id.settings_cell).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, bookmark.getVisibility());

        // The first tap adds the armchair, checked in storage by uuid and in the toast; the second
        // tap removes it again.
        clickBookmark(activity);
        assertTrue(Host.await(() -> bookmarkCount() == 1));
        assertEquals(ARMCHAIR, Realm.getDefaultInstance().where(User.class).findFirst().getBookmarks().get(0).getUuid());
        assertEquals("Armchair added to your favorites", ShadowToast.getTextOfLatestToast());

        clickBookmark(activity);
        assertTrue(Host.await(() -> bookmarkCount() == 0));
        assertEquals("Armchair removed from your favorites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeFollowsTheCallbackOrFinishes() {
        Activity withCallback = Host.start(Host.view("augment://model3d/" + ARMCHAIR + "?callback=augment%3A%2F%2Fhistory"));
        assertTrue(Host.await(() -> FakeEngine.sceneUuids().size() == 1));
        withCallback.findViewById(R.id.button_close).performClick();
        assertTrue(Host.await(withCallback::isFinishing));
        Intent back = shadowOf(withCallback).getNextStartedActivity();
        assertEquals("augment://history", back.getDataString());
        // The callback intent must resolve through the package manager to GalleryActivity.
        assertEquals(GalleryActivity.class.getName(), back.resolveActivity(context.getPackageManager()).getClassName());

        Activity plain = Host.start(Host.view("augment://model3d/" + ARMCHAIR));
        plain.findViewById(R.id.button_close).performClick();
        assertTrue(Host.await(plain::isFinishing));
        // Without a callback, close only finishes the activity and leaves nothing queued to start.
        assertEquals(null, shadowOf(plain).peekNextStartedActivity());
    }
}
