/*
 * Starts the app as Android would, under Robolectric: the application from the manifest, then the launcher activity,
 * or, given -Duri=..., the activity that the manifest picks for a VIEW of that URI; follows the activities it opens,
 * and prints each activity shown with the texts of its visible views. See README for the command.
 */
package com.ar.lornelin.host;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        System.out.println("API stand-in at " + Host.api().url());
        String uri = System.getProperty("uri", "");
        Intent intent = uri.isEmpty() ? Host.launcher() : Host.view(uri);
        Activity activity = Host.start(intent);
        for (int hops = 0; activity != null && hops < 5; hops++) {
            System.out.println("Activity shown: " + activity.getClass().getName()
                    + (activity.isFinishing() ? " (finishing)" : ""));
            for (String text : Host.texts(activity)) {
                System.out.println("    " + text);
            }
            activity = Host.next(activity);
        }
    }
}
