package com.ar.lornelin.ui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import augment.core.FakeEngine;
import augment.core.RenderingMode;
import augment.core.State;
import com.ar.lornelin.R;
import com.ar.lornelin.host.Host;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrackerScanningViewModelTest {

    private static final String ARMCHAIR = "a1f0c3d2-0001-4b6e-8c9d-111111111111";

    private Context context;

    @Before
    public void setUp() {
        Host.api();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void aScannedQrCodeOpensItsModelAndAScanThatFindsNothingEnds() {
        Activity scanner = Host.start(Host.view("augment://scan"));
        assertEquals(RenderingMode.Scanner, FakeEngine.getRenderingMode());
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.player_scan_view).getVisibility());

        FakeEngine.setState(State.ScanningIsNotTrackingWarning);
        assertTrue(Host.await(() -> context.getString(R.string.hint_movement).equals(ShadowToast.getTextOfLatestToast())));
        // The warning alone must not end the scan.
        assertFalse(scanner.isFinishing());

        // The second argument is the scanned text, here a model deep link.
        FakeEngine.setState(State.ScanningQrCodeFound, "augment://model3d/" + ARMCHAIR);
        assertTrue(Host.await(() -> FakeEngine.sceneUuids().size() == 1
                && scanner.findViewById(R.id.player_tracking_view).getVisibility() == View.VISIBLE));
        assertEquals(RenderingMode.Tracker, FakeEngine.getRenderingMode());
        assertEquals(View.GONE, scanner.findViewById(R.id.player_scan_view).getVisibility());
        // Reads the length of the last vibration from the shadow vibrator.
        assertEquals(200, shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        FakeEngine.reset();
        Activity nothingFound = Host.start(Host.view("augment://scan"));
        FakeEngine.setState(State.ScanningTimeout);
        assertTrue(Host.await(nothingFound::isFinishing));
        assertEquals(context.getString(R.string.hint_timeout), ShadowToast.getTextOfLatestToast());
    }
}
