/*
 * Stand-in of Branch's link server for running under Robolectric: a shadow of io.branch.referral.Branch, registered in
 * src/test/resources/robolectric.properties. The real SDK (2.19.5) runs, but a session start, which would ask Branch's
 * server for the data of the link that opened the app, is answered here through the app's callback: with no link data,
 * or, once, with the data a test gave to setLinkData (the link the user followed). Nothing leaves the machine.
 */
package io.branch.referral;

import android.app.Activity;
import android.net.Uri;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Branch.class, isInAndroidSdk = false)
public class ShadowBranch {

    private static JSONObject linkData;

    /** The data of the link that opens the app next, as Branch's server answers the next session start. */
    public static void setLinkData(JSONObject data) {
        linkData = data;
    }

    @Implementation
    protected boolean initSession(Branch.BranchReferralInitListener callback, Uri data, Activity activity) {
        JSONObject referringParams = linkData == null ? new JSONObject() : linkData;
        linkData = null;
        callback.onInitFinished(referringParams, null);
        return true;
    }
}
