/*
 * Checks a model3d deep link that carries a Branch click id, with Branch's session data set to
 * that model's content. The player must open that model, show no toast and put the model first in
 * its view model's content list.
 */
package com.ar.lornelin.arplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ar.lornelin.deeplink.BranchShareData;
import com.ar.lornelin.deeplink.Content;
import com.ar.lornelin.deeplink.ContentEntry;
import com.ar.lornelin.deeplink.DataEntry;
import com.ar.lornelin.host.Host;
import io.branch.referral.ShadowBranch;
import java.util.List;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BranchLinkTest {

    private static final String ARMCHAIR = "a1f0c3d2-0001-4b6e-8c9d-111111111111";

    @Before
    public void setUp() {
        Host.api();
    }

    @Test
    public void branchLinkWithModel3dContentOpensThatModelInThePlayer() throws Exception {
        // Branch opens the app on the link's $deeplink_path, then answers the session start with the link's data
        ShadowBranch.setLinkData(new JSONObject(new BranchShareData(new DataEntry.Model3dContent(ARMCHAIR),
                "model3d/" + ARMCHAIR).getMap()));
        // The same uuid is in the URI path and in the link data, so both sources point to one
        // model.
        Activity player = Host.start(Host.view("augment://model3d/" + ARMCHAIR + "?link_click_id=1"));

        AugmentPlayerAdvanced augmentPlayer = ReflectionHelpers.getField(player, "augmentPlayer");
        // Host.await is needed because the first model is set only some time after start returns.
        assertTrue(Host.await(() -> augmentPlayer.getFirstModel3d() != null));
        assertEquals(ARMCHAIR, augmentPlayer.getFirstModel3d().getUuid());
        // No toast means no error was shown while opening the link.
        assertNull(ShadowToast.getTextOfLatestToast());
        Content content = ReflectionHelpers.getField(ReflectionHelpers.getField(player, "augmentPlayerViewModel"), "content");
        List<ContentEntry> entries = ReflectionHelpers.getField(content, "contentList");
        // Reads the list by reflection through augmentPlayerViewModel.content.contentList; its
        // first entry must carry the model's uuid.
        assertEquals(ARMCHAIR, ReflectionHelpers.getField(entries.get(0), "uuid"));
    }
}
