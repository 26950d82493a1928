/*
 * Checks that the first launch leads to the scan tutorial, that its button finishes it and opens
 * the player in scanner rendering mode, and that later launches skip the tutorial while its own
 * link still opens it.
 */
package com.ar.lornelin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import augment.core.FakeEngine;
import augment.core.RenderingMode;
import com.ar.lornelin.R;
import com.ar.lornelin.host.Host;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScanTutorialActivityTest {

    @Before
    public void setUp() {
        // Starts the stub API; the returned server is not needed here.
        Host.api();
    }

    @Test
    public void firstLaunchShowsTheScanTutorialWhoseButtonOpensScanMode() {
        Activity tutorial = Host.next(Host.start(Host.launcher()));
        assertTrue(tutorial instanceof ScanTutorialActivity);

        tutorial.findViewById(R.id.scan_tutorial_button).performClick();
        assertTrue(tutorial.isFinishing());
        Activity player = Host.next(tutorial);
        assertTrue(player instanceof AugmentPlayerActivity);
        assertEquals(RenderingMode.Scanner, FakeEngine.getRenderingMode());

        // Host.next returns null here: a second launcher start leads to no tutorial.
        assertNull(Host.next(Host.start(Host.launcher())));
        assertTrue(Host.next(Host.start(Host.view("augment://tutorial"))) instanceof ScanTutorialActivity);
    }
}
