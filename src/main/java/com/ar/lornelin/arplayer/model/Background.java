/*
 * Holds a background as parsed from JSON by Gson and stored in Realm under its uuid, exposing a
 * name and two thumbnails for display.
 */
package com.ar.lornelin.arplayer.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Background extends RealmObject implements AbstractDisplayableModel {

    @PrimaryKey
    private String uuid;
    private String name;
    @SerializedName("small_thumbnail")
    private Thumbnail smallThumbnail;
    @SerializedName("large_thumbnail")
    private Thumbnail largeThumbnail;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Thumbnail getSmallThumbnail() {
        return smallThumbnail;
    }

    public void setSmallThumbnail(Thumbnail smallThumbnail) {
        this.smallThumbnail = smallThumbnail;
    }

    public Thumbnail getLargeThumbnail() {
        return largeThumbnail;
    }

    public void setLargeThumbnail(Thumbnail largeThumbnail) {
        this.largeThumbnail = largeThumbnail;
    }

    /**
     * Takes the URL from the large thumbnail only and returns null when there is none; for
     * example, a background with only a small thumbnail yields null, since the small one is never
     * consulted.
     */
    @Override
    public String getThumbnailUrl() {
        return largeThumbnail != null ? largeThumbnail.getUrl() : null;
    }
}
