/*
 * Follows the player into builder mode to create a custom tracker and out again, setting engine
 * states on FakeEngine and reading back its rendering mode and the calls made. It checks the hint
 * for each building quality, that tapping the creation view creates a tracker only once quality is
 * good, that help opens a dialog, and that success returns to tracker mode. A second entry into
 * builder mode then checks that back leaves the activity open.
 */
package com.ar.lornelin.ui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import augment.core.FakeEngine;
import augment.core.RenderingMode;
import augment.core.State;
import com.ar.lornelin.R;
import com.ar.lornelin.host.Host;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackerCreationViewModelTest {

    private Context context;

    @Before
    public void setUp() {
        Host.api();
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("Augment", Context.MODE_PRIVATE).edit()
                .putBoolean("HAS_SEEN_GESTURE_TUTORIAL_KEY", true).commit();
    }

    private static void enterBuilder(Activity activity) {
        // Enters builder mode from the toolbar cell and waits for both the engine mode and the
        // creation view to show.
        activity.findViewById(R.id.create_tracker_cell).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(Host.await(() -> FakeEngine.getRenderingMode() == RenderingMode.Builder
                && activity.findViewById(R.id.player_tracker_creation_view).getVisibility() == View.VISIBLE));
    }

    @Test
    public void createsATrackerInBuilderMode() {
        Activity activity = Host.start(Host.view("augment://model3d/a1f0c3d2-0001-4b6e-8c9d-111111111111"));
        assertTrue(Host.await(() -> FakeEngine.sceneUuids().size() == 1));
        enterBuilder(activity);

        TextView hint = activity.findViewById(R.id.tracker_preview_hint);
        // At medium quality the hint changes, but a tap on the creation view calls nothing.
        FakeEngine.setState(State.BuildingMedium);
        assertTrue(Host.await(() -> hint.getText().toString().equals(context.getString(R.string.tracker_creation_hint_medium))));
        activity.findViewById(R.id.player_tracker_creation_view).performClick();
        assertEquals(0, FakeEngine.calls("createCustomTracker"));

        // At good quality the same tap makes exactly one createCustomTracker call.
        FakeEngine.setState(State.BuildingGood);
        assertTrue(Host.await(() -> hint.getText().toString().equals(context.getString(R.string.tracker_creation_hint_good))));
        activity.findViewById(R.id.player_tracker_creation_view).performClick();
        assertEquals(1, FakeEngine.calls("createCustomTracker"));

        activity.findViewById(R.id.help_button).performClick();
        assertTrue(Host.await(() -> {
            // The help fragment may be added after the tap, so the fragment and its dialog are
            // checked for null before isShowing.
            DialogFragment help = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("DIALOG");
            return help != null && help.getDialog() != null && help.getDialog().isShowing();
        }));

        // Success takes the player back to tracker mode with the tracking view visible.
        FakeEngine.setState(State.BuildingSuccess);
        assertTrue(Host.await(() -> FakeEngine.getRenderingMode() == RenderingMode.Tracker
                && activity.findViewById(R.id.player_tracking_view).getVisibility() == View.VISIBLE));

        enterBuilder(activity);
        // Back in builder mode is taken by the player: the mode returns to Tracker and the
        // activity keeps running.
        activity.onBackPressed();
        assertEquals(RenderingMode.Tracker, FakeEngine.getRenderingMode());
        assertFalse(activity.isFinishing());
    }
}
