/*
 * Walks the owner of a model through the display settings dialog: the owner logs in, opens the
 * armchair, opens the settings dialog from the toolbar and edits its number fields. It checks how
 * fields holding no number are corrected on focus loss, that saving an empty scale shows a format
 * error and keeps the dialog open, and that a valid scale reaches the API server, the local Realm
 * copy and the engine. The AugmentApiServer returned by Host.api() is kept so the saved value can
 * be read back from it.
 */
package com.ar.lornelin.ui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import augment.core.FakeEngine;
import com.ar.lornelin.AugmentApplication;
import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.arplayer.model.User;
import com.ar.lornelin.host.Host;
import com.ar.lornelin.stubs.api.AugmentApiServer;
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
public class DisplayConfigurationViewModelTest {

    private static final String ARMCHAIR = "a1f0c3d2-0001-4b6e-8c9d-111111111111";

    private AugmentApiServer server;
    private Context context;

    @Before
    public void setUp() {
        server = Host.api();
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("Augment", Context.MODE_PRIVATE).edit()
                .putBoolean("HAS_SEEN_GESTURE_TUTORIAL_KEY", true).commit();
    }

    @Test
    public void theOwnerSavesTheDisplayConfiguration() {
        User alice = new User();
        alice.setUuid("2c9f8e4a-1b7d-4f3e-9a51-6d0c3e8b7a10");
        alice.setName("alice");
        alice.setApiKey("alice-api-key");
        UserManager userManager = ReflectionHelpers.getField(AugmentApplication.get(context), "userManager");
        // With this user logged in, the settings cell must become visible, where it stays gone for
        // the user in the bookmark test.
        userManager.login(alice);

        Activity activity = Host.start(Host.view("augment://model3d/" + ARMCHAIR));
        assertTrue(Host.await(() -> FakeEngine.sceneUuids().size() == 1
                && activity.findViewById(R.id.settings_cell).getVisibility() == View.VISIBLE));
        activity.findViewById(R.id.settings_cell).performClick();
        // Lets the settings tap's delayed work run so the dialog fragment tagged "settings" is in
        // the fragment manager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        DialogFragment settings = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("settings");
        AlertDialog dialog = (AlertDialog) settings.getDialog();
        EditText scale = dialog.findViewById(R.id.scale_text);
        // The scale field starts at 1.0000, with four decimals.
        assertEquals("1.0000", scale.getText().toString());

        // a lone sign or dot is no number: the field falls back to its default when it loses focus
        EditText positionX = (EditText) ((ViewGroup) scale.getParent()).getChildAt(2);
        // positionX is the third child of the scale field's parent layout; focus loss is fired by
        // calling its listener directly, since no real focus change happens here.
        positionX.setText("-");
        positionX.getOnFocusChangeListener().onFocusChange(positionX, false);
        assertEquals("0.00", positionX.getText().toString());
        scale.setText(".");
        scale.getOnFocusChangeListener().onFocusChange(scale, false);
        // Position falls back to 0.00 with two decimals, while scale falls back to 0.0001, not to
        // its starting 1.0000.
        assertEquals("0.0001", scale.getText().toString());

        // An empty scale is saved with no focus change, so the save path itself must catch it: a
        // format error toast, the field refilled with 0.0001 and the dialog still open.
        scale.setText("");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertEquals(context.getString(R.string.server_response_format_error), ShadowToast.getTextOfLatestToast());
        assertEquals("0.0001", scale.getText().toString());
        assertTrue(dialog.isShowing());

        scale.setText("2.5");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A valid scale of 2.5 closes the dialog once the save is done.
        assertTrue(Host.await(() -> !dialog.isShowing()));
        // The value is read back from the server's JSON for the model, then from the Realm copy,
        // both compared with zero tolerance.
        assertEquals(2.5f, server.getModel3d(ARMCHAIR).getAsJsonObject("display_configuration").get("initial_scale").getAsFloat(), 0f);
        Model3D stored = Realm.getDefaultInstance().where(Model3D.class).equalTo("uuid", ARMCHAIR).findFirst();
        assertEquals(2.5f, stored.getDisplayConfiguration().getInitialScale(), 0f);
        // After the save the engine is told once to reload GL and once to fit the model to view.
        assertEquals(1, FakeEngine.calls("reloadGlAtNextFrame"));
        assertEquals(1, FakeEngine.calls("enqueueFitToView"));
    }
}
