/*
 * Checks that AugmentIntentFilter.getType sorts URIs into model3d, explore, external reference,
 * AGMT_IT_ID and unknown types. The URIs are built from the app's own scheme and deep-link string
 * resources.
 */
package com.ar.lornelin.arplayer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;
import com.ar.lornelin.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AugmentIntentFilterTest {

    @Test
    public void givesTheTypeOfAppUris() {
        Context context = RuntimeEnvironment.getApplication();
        AugmentIntentFilter filter = new AugmentIntentFilter(context);
        // The scheme is read from resources, so the test follows whatever value R.string.scheme
        // holds.
        String scheme = context.getString(R.string.scheme) + "://";

        assertEquals(AugmentIntentFilter.AUGMENT_INTENT_FILTER_MODEL3D_UUID, filter.getType(Uri.parse(
                scheme + context.getString(R.string.deep_link_model3d) + "/0b7e3a4c-9a43-4f5e-8c0b-0f8f4f8d2a11")));
        assertEquals(AugmentIntentFilter.AUGMENT_INTENT_FILTER_EXPLORE,
                filter.getType(Uri.parse(scheme + context.getString(R.string.deep_link_explore))));
        // A bare UUID right after the scheme, with no deep-link path before it, counts as an
        // external reference.
        assertEquals(AugmentIntentFilter.AUGMENT_INTENT_FILTER_EXTERNAL_REFERENCE,
                filter.getType(Uri.parse(scheme + "0b7e3a4c-9a43-4f5e-8c0b-0f8f4f8d2a11")));
        // An http URI on the deep_link_qr_code host with a numeric segment and an extref segment.
        assertEquals(AugmentIntentFilter.AUGMENT_INTENT_FILTER_AGMT_IT_ID,
                filter.getType(Uri.parse("http://" + context.getString(R.string.deep_link_qr_code) + "/4211/extref")));
        // A URI that matches none of the patterns above falls back to UNKNOWN.
        assertEquals(AugmentIntentFilter.AUGMENT_INTENT_FILTER_UNKNOWN,
                filter.getType(Uri.parse(scheme + "nowhere/at/all")));
    }
}
