/*
 * Holds the type, 3D-model content and deep-link path of a share payload. The SerializedName keys
 * make Gson write them under "type", "content" and "$deeplink_path", and Model3dContent nests a
 * Content.Model3dEntry under "model3d".
 */
package com.ar.lornelin.deeplink;

import com.google.gson.annotations.SerializedName;

public class DataEntry {

    @SerializedName("type")
    private String type;

    @SerializedName("content")
    private Model3dContent model3dContent;

    @SerializedName("$deeplink_path")
    private String deepLinkPath;

    public DataEntry(String type, Model3dContent model3d, String deepLinkPath) {
        this.type = type;
        this.model3dContent = model3d;
        this.deepLinkPath = deepLinkPath;
    }

    public String getType() { return type; }

    public Model3dContent getModel3D() { return model3dContent; }

    public String getDeepLinkPath() { return deepLinkPath; }

    public static class Model3dContent {
        @SerializedName("model3d")
        private Content.Model3dEntry model3dEntry;

        /**
         * The entry is built from the uuid right away, so Gson writes it as the entry's uuid
         * field.
         */
        public Model3dContent(String model3dUuid) {
            this.model3dEntry = new Content.Model3dEntry(model3dUuid);
        }

    }
}
