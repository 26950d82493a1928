/*
 * Opens the change-password screen and checks its toolbar title, that a subtitle set on the
 * support action bar shows on that toolbar, and that the floating action button shows a toast.
 */
package com.ar.lornelin.ui.activity.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.ar.lornelin.R;
import com.ar.lornelin.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    @Before
    public void setUp() {
        Host.api();
    }

    @Test
    public void opensWithItsToolbarAndTheFabShowsItsMessage() {
        AppCompatActivity activity = (AppCompatActivity) Host.start(
                new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Change password", toolbar.getTitle().toString());
        // The subtitle is set through the action bar, so seeing it on the toolbar shows the
        // toolbar is the activity's support action bar.
        activity.getSupportActionBar().setSubtitle("action bar");
        assertEquals("action bar", toolbar.getSubtitle().toString());

        activity.findViewById(R.id.fab).performClick();
        // The fab click is expected to show this fixed toast text.
        assertEquals("Replace with your own action", ShadowToast.getTextOfLatestToast());
    }
}
