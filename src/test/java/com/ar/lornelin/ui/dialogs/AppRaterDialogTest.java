/*
 * Drives the rating dialog through real launches of the launcher activity, checking when it
 * appears, where each of its three buttons leads and that each tap logs an analytics hit. Every
 * test shares the "Augment" preferences: setUp marks the scan tutorial as seen before any launch,
 * and launchWithRater rewinds the launch counter and the opt-out flag so the next launch counts as
 * the third. The rater is found by its fragment tag and clicked through its AlertDialog buttons.
 * Each hit is then matched among the log lines under the GAv4 tag.
 */
package com.ar.lornelin.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.ar.lornelin.R;
import com.ar.lornelin.host.Host;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterDialogTest {

    private static final String STORE = "market://details?id=com.ar.lornelin";
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.ar.lornelin";

    private Context context;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        Host.api();
        context = RuntimeEnvironment.getApplication();
        preferences = context.getSharedPreferences("Augment", Context.MODE_PRIVATE);
        preferences.edit().putBoolean("HAS_SEEN_SCAN_TUTORIAL_KEY", true).commit();
        // Makes Log.isLoggable answer true for this tag at verbose level, so code that checks it
        // before logging writes the lines that assertHit searches.
        ShadowLog.setLoggable("GAv4", Log.VERBOSE);
    }

    @Test
    public void showsOnEveryThirdLaunchUntilNeverAgain() {
        // Nine launches with no preference reset between them: the dialog must show on launches 3
        // and 6 only. "Later" on the third still lets the sixth show it, while "NeedsWork" on the
        // sixth keeps it away through launch 9.
        for (int launch = 1; launch <= 9; launch++) {
            FragmentActivity main = (FragmentActivity) Host.start(Host.launcher());
            DialogFragment rater = rater(main);
            // The message carries the launch number, so a failure names the launch at which the
            // dialog showed or was missing.
            assertEquals("launch " + launch, launch == 3 || launch == 6, rater != null);
            if (launch == 3) {
                click(rater, AlertDialog.BUTTON_NEGATIVE);
                // Later starts no activity and only logs its hit.
                assertNull(shadowOf(main).getNextStartedActivity());
                assertHit("Later");
            } else if (launch == 6) {
                // Needs work opens the link held in the app_rater_need_works_link string.
                click(rater, AlertDialog.BUTTON_NEUTRAL);
                assertEquals(context.getString(R.string.app_rater_need_works_link),
                        shadowOf(main).getNextStartedActivity().getDataString());
                assertHit("NeedsWork");
            }
        }
    }

    @Test
    public void loveItOpensTheStoreAppElseTheStoreWebPage() {
        FragmentActivity main = launchWithRater();
        // No activity can handle the market URI yet, so the positive button falls back to the
        // store web page.
        click(rater(main), AlertDialog.BUTTON_POSITIVE);
        assertEquals(STORE_PAGE, shadowOf(main).getNextStartedActivity().getDataString());
        assertHit("LoveIt");

        // Registers an activity for the market view intent in the shadow package manager, so on
        // the second launch the market URI resolves and must be opened instead of the web page.
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "com.android.vending";
        storeApp.activityInfo.name = "com.android.vending.AssetBrowserActivity";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), storeApp);
        main = launchWithRater();
        click(rater(main), AlertDialog.BUTTON_POSITIVE);
        assertEquals(STORE, shadowOf(main).getNextStartedActivity().getDataString());
    }

    /** Launches the app as its third launch since the rater was last turned off. */
    private FragmentActivity launchWithRater() {
        // A count of 2 makes the launch that follows the third, which the loop test shows is when
        // the rater appears; clearing dont_show_again undoes any earlier tap that turned it off.
        preferences.edit().putLong("launch_count", 2).putBoolean("dont_show_again", false).commit();
        return (FragmentActivity) Host.start(Host.launcher());
    }

    private static DialogFragment rater(FragmentActivity main) {
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(AppRaterDialog.TAG);
    }

    private static void click(DialogFragment rater, int button) {
        ((AlertDialog) rater.getDialog()).getButton(button).performClick();
        // Lets the work the click posts run before callers look at started activities or logs.
        Host.idle();
    }

    private static void assertHit(String label) {
        // A hit must carry category Button, action AskRatingPopUp and the label followed by a
        // comma, so "el=Later," cannot match a longer label that merely starts with "Later".
        assertTrue(label, Host.await(() -> ShadowLog.getLogsForTag("GAv4").stream().anyMatch(item ->
                item.msg.contains("ec=Button") && item.msg.contains("ea=AskRatingPopUp")
                        && item.msg.contains("el=" + label + ","))));
    }
}
