/*
 * Checks MainActivity's launch hooks by counting its log lines. Two launches on the same day log
 * "First launch" and "Daily launch" once each. After the stored last-launch day is moved back one
 * day, a third launch logs "Daily launch" again but not "First launch".
 */
package com.ar.lornelin.arplayer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.ar.lornelin.host.Host;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchSessionTest {

    @Before
    public void setUp() {
        Host.api();
    }

    @Test
    public void firstLaunchHookRunsOnceAndTheDailyHookOncePerDay() throws Exception {
        Host.start(Host.launcher());
        Host.start(Host.launcher());
        assertEquals(1, logged("First launch"));
        assertEquals(1, logged("Daily launch"));

        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("Augment", Context.MODE_PRIVATE);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The stored value is a yyyy-MM-dd day string in the "Augment" preferences; parsing it
        // yields midnight of that day.
        long lastLaunch = day.parse(preferences.getString("last_launch_timestamp", null)).getTime();
        // Writing the previous day makes the next launch the first of a new day. commit is used
        // rather than apply because it writes synchronously, so the value is stored before the
        // next start.
        preferences.edit().putString("last_launch_timestamp",
                day.format(lastLaunch - TimeUnit.DAYS.toMillis(1))).commit();
        Host.start(Host.launcher());
        assertEquals(1, logged("First launch"));
        assertEquals(2, logged("Daily launch"));
    }

    private static long logged(String message) {
        // Counts exact matches only, so longer messages that contain these words are not counted.
        return ShadowLog.getLogsForTag("MainActivity").stream().filter(item -> item.msg.equals(message)).count();
    }
}
