/*
 * Stand-in of Branch's link server for running under Robolectric: a shadow of io.branch.indexing.BranchUniversalObject,
 * registered in src/test/resources/robolectric.properties. A short link, which Branch's server would make, is made
 * here from the link's canonical identifier, in the same form each time (https://augment.app.link/<identifier>), and
 * handed to the app's callback. Nothing leaves the machine.
 */
package io.branch.indexing;

import android.content.Context;

import io.branch.referral.Branch;
import io.branch.referral.util.LinkProperties;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = BranchUniversalObject.class, isInAndroidSdk = false)
public class ShadowBranchUniversalObject {

    @RealObject
    private BranchUniversalObject realObject;

    @Implementation
    protected void generateShortUrl(Context context, LinkProperties linkProperties,
                                    Branch.BranchLinkCreateListener callback) {
        callback.onLinkCreate("https://augment.app.link/" + realObject.getCanonicalIdentifier(), null);
    }
}
