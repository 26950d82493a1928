/*
 * Wraps a 3D-model reference and a deep-link path into a payload whose type is always "model3d",
 * then flattens it into a string map for sharing.
 */
package com.ar.lornelin.deeplink;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class BranchShareData {

    @SerializedName("data")
    private DataEntry dataEntry;

    public BranchShareData(DataEntry.Model3dContent model3dContent, String deepLinkPath) {
        dataEntry = new DataEntry("model3d", model3dContent, deepLinkPath);
    }

    public DataEntry getDataEntry() { return dataEntry; }

    /**
     * The content value is the Gson JSON of the model wrapper, for example
     * {"model3d":{"uuid":"abc"}}. The keys repeat the SerializedName keys that DataEntry declares.
     */
    public HashMap getMap() {

        final Gson gson = new Gson();
        final HashMap<String, String> map = new HashMap<>();

        map.put("type", dataEntry.getType());
        map.put("content", gson.toJson(dataEntry.getModel3D()));
        map.put("$deeplink_path", dataEntry.getDeepLinkPath());

        return map;
    }
}
