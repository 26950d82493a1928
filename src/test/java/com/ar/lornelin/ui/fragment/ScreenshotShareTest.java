/*
 * Takes a screenshot of a loaded model and shares it, checking the chooser, the send intent and
 * the picture written to disk. The player's GL renderer is pulled out of the surface view by
 * reflection and driven by hand: it is created and sized once, then one frame is drawn on each
 * poll until the share dialog's positive button turns enabled. Tapping that button must start a
 * chooser wrapping a send intent whose text ends with a link built from the model uuid and whose
 * stream points at the saved file.
 */
package com.ar.lornelin.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;
import com.ar.lornelin.host.Host;
import java.io.File;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotShareTest {

    private static final String ARMCHAIR = "a1f0c3d2-0001-4b6e-8c9d-111111111111";

    @Before
    public void setUp() {
        Host.api();
    }

    @Test
    public void shareDialogsShareSendsTheScreenshotWithTheBranchLink() {
        Activity player = Host.start(Host.view("augment://model3d/" + ARMCHAIR));
        AugmentPlayerAdvanced augmentPlayer = ReflectionHelpers.getField(player, "augmentPlayer");
        // Waits until the player holds its first model before touching the renderer.
        assertTrue(Host.await(() -> augmentPlayer.getFirstModel3d() != null));
        GLSurfaceView surface = player.findViewById(R.id.surfaceview);
        GLSurfaceView.Renderer renderer = ReflectionHelpers.getField(surface, "mRenderer");
        // The surface is created and sized with null GL objects, using the surface view's own
        // width and height.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, surface.getWidth(), surface.getHeight());

        player.findViewById(R.id.button_camera).performClick();
        // Gives the camera tap's delayed work 300 ms of main-looper time so the dialog exists
        // before it is fetched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Each poll draws one frame, so frames keep coming until the button enables.
        assertTrue(Host.await(() -> {
            renderer.onDrawFrame(null);
            return dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled();
        }));
        ImageView preview = dialog.findViewById(R.id.share_dialog_preview_iv);
        // The preview image is awaited on its own, as it may be set after the button enables.
        assertTrue(Host.await(() -> preview.getDrawable() != null));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        // Sharing starts a chooser for result, and the send intent sits inside it under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(player).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://augment.app.link/" + ARMCHAIR));
        File picture = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(picture.isFile());
        // The file's folder and its parent must read "Pictures/Augment", as DIRECTORY_PICTURES is
        // "Pictures".
        assertEquals(Environment.DIRECTORY_PICTURES + "/Augment",
                picture.getParentFile().getParentFile().getName() + "/" + picture.getParentFile().getName());
    }
}
