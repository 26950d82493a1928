/*
 * Describes this device for the API, serialized by Gson with snake_case keys for the OS version
 * and build id; each of the two constructors fills a different subset of the fields.
 */
package com.ar.lornelin.arplayer.model;

import com.google.gson.annotations.SerializedName;

/**
 * This device as the API knows it; kept as JSON in the preferences.
 */
public class Device {

    private String uuid;
    private String name;
    private String platform;
    @SerializedName("os_version")
    private String osVersion;
    private String model;
    @SerializedName("build_id")
    private String buildId;
    private String language;

    /**
     * Leaves name and platform null; with Gson's default settings, null fields are left out of the
     * JSON.
     */
    public Device(String uuid, String osVersion, String model, String buildId, String language) {
        this.uuid = uuid;
        this.osVersion = osVersion;
        this.model = model;
        this.buildId = buildId;
        this.language = language;
    }

    /**
     * Leaves uuid, buildId and language null until set.
     */
    public Device(String name, String platform, String osVersion, String model) {
        this.name = name;
        this.platform = platform;
        this.osVersion = osVersion;
        this.model = model;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
