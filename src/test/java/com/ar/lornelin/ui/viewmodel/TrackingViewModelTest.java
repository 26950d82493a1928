/*
 * Drives the player's toolbar against FakeEngine once the armchair is open: fit to view,
 * dimensions, torch, shadows, switching between viewer and AR, the model's web page and its
 * changeable materials. Engine setup such as the model size or the materials is done before
 * openArmchair is called. Each tap goes through click, which also advances the main looper, and
 * results that show up later are polled with Host.await.
 */
package com.ar.lornelin.ui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import augment.core.FakeEngine;
import augment.core.RenderingMode;
import augment.core.Unit;
import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;
import com.ar.lornelin.host.Host;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TrackingViewModelTest {

    private static final String ARMCHAIR = "a1f0c3d2-0001-4b6e-8c9d-111111111111";

    private Context context;

    @Before
    public void setUp() {
        Host.api();
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("Augment", Context.MODE_PRIVATE).edit()
                .putBoolean("HAS_SEEN_GESTURE_TUTORIAL_KEY", true).commit();
    }

    /** Opens the armchair and waits for its toolbar (the web page cell shows once the model is in). */
    private Activity openArmchair() {
        Activity activity = Host.start(Host.view("augment://model3d/" + ARMCHAIR));
        View webPage = activity.findViewById(R.id.webpage_cell);
        // The three conditions are awaited together, as the scene, the settings cell and the web
        // page cell settle at different times.
        assertTrue(Host.await(() -> FakeEngine.sceneUuids().size() == 1
                && activity.findViewById(R.id.settings_cell).getVisibility() == View.GONE
                && webPage.getVisibility() == View.VISIBLE));
        return activity;
    }

    /** A tap, and the time the toolbar's debounced cells wait before they act. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void toolbarDrivesTheViewOfTheModel() {
        // The size is given as 80, 95, 85 cm, and the label must read 80.00 x 85.00 x 95.00 cm
        // after the rotate tap, so the second and third figures trade places, each with two
        // decimals and "Scale: 1.00" on a new line.
        FakeEngine.setSelectedModelSize(80f, 95f, 85f, Unit.cm);
        Activity activity = openArmchair();

        click(activity, R.id.button_fit_to_view);
        // Fit to view makes exactly one engine call.
        assertEquals(1, FakeEngine.calls("enqueueFitToView"));

        click(activity, R.id.rotate_cell);
        TextView dimensions = activity.findViewById(R.id.dimension_label);
        assertTrue(Host.await(() -> dimensions.getText().toString().equals("80.00 x 85.00 x 95.00 cm\nScale: 1.00")));

        click(activity, R.id.flash_cell);
        // The flash cell turns the engine torch on.
        assertTrue(FakeEngine.isTorchOn());

        click(activity, R.id.shadows_cell);
        TextView shadows = activity.findViewById(R.id.shadows_cell);
        // One tap turns shadows off in the engine, and the cell's own text then reads the
        // shadows-off string.
        assertTrue(Host.await(() -> shadows.getText().toString().equals(context.getString(R.string.gl_shadows_off))));
        assertFalse(FakeEngine.areShadowsEnabled());

        click(activity, R.id.viewer_cell);
        // Viewer mode hides help and the viewer cell and shows back-to-AR; the back cell undoes
        // all three in tracker mode.
        assertTrue(Host.await(() -> FakeEngine.getRenderingMode() == RenderingMode.Viewer
                && visibility(activity, R.id.help_cell) == View.GONE));
        assertEquals(View.VISIBLE, visibility(activity, R.id.back_to_ar_cell));
        assertEquals(View.GONE, visibility(activity, R.id.viewer_cell));

        click(activity, R.id.back_to_ar_cell);
        assertTrue(Host.await(() -> FakeEngine.getRenderingMode() == RenderingMode.Tracker
                && visibility(activity, R.id.help_cell) == View.VISIBLE));
        assertEquals(View.VISIBLE, visibility(activity, R.id.viewer_cell));
        assertEquals(View.GONE, visibility(activity, R.id.back_to_ar_cell));
    }

    @Test
    public void opensTheWebPageAndChangesColours() {
        // Two materials are registered before the model opens, so the colour cell shows and the
        // material list holds two rows.
        FakeEngine.addChangeableMaterial("Red leather", null, 0.8f, 0.1f, 0.1f, 1f);
        FakeEngine.addChangeableMaterial("Blue velvet", null, 0.1f, 0.1f, 0.8f, 1f);
        Activity activity = openArmchair();

        click(activity, R.id.webpage_cell);
        assertTrue(Host.await(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The page opens with fromscreen=webpage_button appended as a query parameter.
        assertEquals("https://shop.example/armchair?fromscreen=webpage_button", page.getDataString());
        ReflectionHelpers.<AugmentPlayerAdvanced>getField(activity, "augmentPlayer").getFirstModel3d()
                .setWebsiteUrl("shop.example/armchair?colour=red");
        click(activity, R.id.webpage_cell);
        assertTrue(Host.await(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals("http://shop.example/armchair?colour=red&fromscreen=webpage_button",
                shadowOf(activity).getNextStartedActivity().getDataString());

        assertEquals(View.VISIBLE, visibility(activity, R.id.color_cell));
        click(activity, R.id.color_cell);
        RecyclerView colours = activity.findViewById(R.id.material_toolbar_view);
        assertTrue(Host.await(() -> colours.getVisibility() == View.VISIBLE && colours.getChildCount() == 2));

        // The second row selects the second material registered, Blue velvet.
        colours.getChildAt(1).performClick();
        assertEquals("Blue velvet", FakeEngine.getSelectedMaterial());
    }
}
