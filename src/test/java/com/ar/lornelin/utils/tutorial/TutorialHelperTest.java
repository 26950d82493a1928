/*
 * Robolectric test of when the gesture tutorial text appears. On the first opening of a model URI
 * the text shows and the tracking toolbar is GONE. Closing the tutorial brings the toolbar back
 * and removes the text. After FakeEngine.reset, a second opening of the same URI shows the toolbar
 * without the text. The help cell then brings the text back. The helpers shows and toolbar read an
 * activity's state inside Host.await conditions, so each check is retried by Host.await rather
 * than read once.
 */
package com.ar.lornelin.utils.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import augment.core.FakeEngine;
import com.ar.lornelin.R;
import com.ar.lornelin.host.Host;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TutorialHelperTest {

    /**
     * Both openings use this one URI, so the second opening is of a model that has already shown
     * the tutorial.
     */
    private static final String ARMCHAIR_URI = "augment://model3d/a1f0c3d2-0001-4b6e-8c9d-111111111111";

    private Context context;

    @Before
    public void setUp() {
        Host.api();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Resolves the resource id to its string through the application context, then looks for that
     * string among the texts Host.texts gathers from the activity.
     */
    private boolean shows(Activity activity, int text) {
        return Host.texts(activity).contains(context.getString(text));
    }

    /**
     * Returns View.VISIBLE, INVISIBLE or GONE; if the view is not in the activity's layout,
     * findViewById gives null and this throws a NullPointerException.
     */
    private static int toolbar(Activity activity) {
        return activity.findViewById(R.id.tracking_toolbar_scroll_view).getVisibility();
    }

    @Test
    public void theGestureTutorialShowsOnTheFirstModelOnlyAndFromHelp() {
        Activity first = Host.start(Host.view(ARMCHAIR_URI));
        assertTrue(Host.await(() -> shows(first, R.string.tutorial_text_stand)));
        assertEquals(View.GONE, toolbar(first));
        first.findViewById(R.id.button_close).performClick();
        assertTrue(Host.await(() -> toolbar(first) == View.VISIBLE && !shows(first, R.string.tutorial_text_stand)));
        // The settings cell stays GONE even after the tutorial is closed and the toolbar is
        // visible.
        assertEquals(View.GONE, first.findViewById(R.id.settings_cell).getVisibility());

        FakeEngine.reset();
        Activity second = Host.start(Host.view(ARMCHAIR_URI));
        // Waits until sceneUuids holds exactly one uuid after the reset and the toolbar is
        // visible, before the tutorial text is checked.
        assertTrue(Host.await(() -> FakeEngine.sceneUuids().size() == 1 && toolbar(second) == View.VISIBLE));
        // Read once rather than awaited, at the moment the wait above succeeded.
        assertFalse(shows(second, R.string.tutorial_text_stand));

        second.findViewById(R.id.help_cell).performClick();
        // Advances the main looper's clock by 300 ms, which runs tasks posted with delays up to
        // that long, before the text is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(Host.await(() -> shows(second, R.string.tutorial_text_stand)));
    }
}
