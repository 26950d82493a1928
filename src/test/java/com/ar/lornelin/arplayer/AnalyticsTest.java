/*
 * Robolectric tests that analytics reach their outputs. A product view from a Branch link is
 * posted to the API server with the link's product identifier and request id. A model view with a
 * referer is logged under the Keen tag as a viewed_model3d event. An engine load failure is logged
 * under the Crashlytics tag as a BoneLimitationException. Each test starts the player by deep link
 * and waits for the result with Host.await.
 */
package com.ar.lornelin.arplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import augment.core.FakeEngine;
import com.ar.lornelin.host.Host;
import com.ar.lornelin.stubs.api.AugmentApiServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.branch.referral.ShadowBranch;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    private static final String ARMCHAIR = "a1f0c3d2-0001-4b6e-8c9d-111111111111";

    /**
     * Server returned by Host.api() in setUp; the first test reads the viewed-product events it
     * received.
     */
    private AugmentApiServer server;

    @Before
    public void setUp() {
        server = Host.api();
    }

    @Test
    public void productViewIsPostedWithTheSessionsIdentifiers() throws Exception {
        // Link data Branch answers with; its request_id and product identifier are what the posted
        // event must carry.
        ShadowBranch.setLinkData(new JSONObject(
                "{\"type\":\"product\",\"request_id\":\"req-7\",\"content\":{\"product\":{\"identifier\":\"SKU-42\"}}}"));
        Activity player = Host.start(Host.view("augment://model3d/" + ARMCHAIR + "?link_click_id=2"));
        // Reads the viewing session by reflection: first the activity's augmentPlayer field, then
        // that player's viewingSession field.
        Object viewingSession = ReflectionHelpers.getField(ReflectionHelpers.getField(player, "augmentPlayer"), "viewingSession");
        // Waiting until productIdentifier is set ensures the Branch data was applied before the
        // activity is torn down.
        assertTrue(Host.await(() -> ReflectionHelpers.getField(viewingSession, "productIdentifier") != null));

        player.finish();
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(player), "controller");
        // finish alone does not run the lifecycle under Robolectric; the controller drives pause,
        // stop and destroy, and the view event is expected only after this teardown.
        controller.pause().stop().destroy();

        assertTrue(Host.await(() -> !server.getViewedProductEvents().isEmpty()));
        // The event fields sit under an "event" key in each posted body.
        JsonObject event = server.getViewedProductEvents().get(0).getAsJsonObject("event");
        assertEquals("SKU-42", event.get("product_identifier").getAsString());
        assertEquals("req-7", event.get("origin_request_id").getAsString());
    }

    @Test
    public void modelViewFromAReferrerIsRecordedAsAKeenEvent() {
        // The referer query value should become the event's source type.
        Host.start(Host.view("augment://model3d/" + ARMCHAIR + "?referer=newsletter"));

        assertTrue(Host.await(() -> viewedModel3dEvent() != null));
        JsonObject event = new JsonParser().parse(viewedModel3dEvent()).getAsJsonObject();
        assertEquals(ARMCHAIR, event.getAsJsonObject("model3d").get("uuid").getAsString());
        assertEquals("newsletter", event.getAsJsonObject("source").get("type").getAsString());
    }

    @Test
    public void errorReachesCrashlyticsThroughAnalyticsManager() {
        // Makes the engine reject the next model load with this message, which should surface as a
        // BoneLimitationException.
        FakeEngine.failNextAddModel("Bone limitation");
        Host.start(Host.view("augment://model3d/" + ARMCHAIR));

        assertTrue(Host.await(() -> !ShadowLog.getLogsForTag("Crashlytics").isEmpty()));
        assertTrue(ShadowLog.getLogsForTag("Crashlytics").get(0).throwable instanceof BoneLimitationException);
    }

    /** The body of the viewed_model3d event that the Keen stand-in accepted, if any. */
    private static String viewedModel3dEvent() {
        // Returns the text after the first message with the "viewed_model3d " prefix. The trailing
        // space keeps a message such as "viewed_model3d_x" from matching.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Keen")) {
            if (item.msg.startsWith("viewed_model3d ")) {
                return item.msg.substring("viewed_model3d ".length());
            }
        }
        // Null means no such event has been logged yet.
        return null;
    }
}
