/*
 * Holds a gallery as parsed from JSON by Gson and stored in Realm under its uuid, with a name,
 * update time, a thumbnail URL and two thumbnails. Public getters and setters go through the
 * realmGet$ and realmSet$ methods, which alone touch the fields, so a Realm proxy subclass that
 * overrides them sees every access.
 */
package com.ar.lornelin.arplayer.model;

import com.google.gson.annotations.SerializedName;

import io.realm.GalleryRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Gallery extends RealmObject implements AbstractDisplayableModel, GalleryRealmProxyInterface {

    @PrimaryKey
    private String uuid;
    private String name;
    @SerializedName("updated_at")
    private Date updatedAt;
    /**
     * Stored separately from the thumbnails: unlike Background, Folder and Model3D,
     * getThumbnailUrl returns this field, so setting largeThumbnail does not change it.
     */
    @SerializedName("thumbnail_url")
    private String thumbnailUrl;
    @SerializedName("small_thumbnail")
    private Thumbnail smallThumbnail;
    @SerializedName("large_thumbnail")
    private Thumbnail largeThumbnail;

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    /**
     * Implements the interface method straight from the thumbnail_url value; it returns null when
     * the JSON had no such key, even if a large thumbnail exists.
     */
    public String getThumbnailUrl() {
        return realmGet$thumbnailUrl();
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        realmSet$thumbnailUrl(thumbnailUrl);
    }

    public Thumbnail getSmallThumbnail() {
        return realmGet$smallThumbnail();
    }

    public void setSmallThumbnail(Thumbnail smallThumbnail) {
        realmSet$smallThumbnail(smallThumbnail);
    }

    public Thumbnail getLargeThumbnail() {
        return realmGet$largeThumbnail();
    }

    public void setLargeThumbnail(Thumbnail largeThumbnail) {
        realmSet$largeThumbnail(largeThumbnail);
    }

    /**
     * Reads or writes one field directly with no checks; the other realm-prefixed pairs below do
     * the same for their fields.
     */
    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String realmGet$thumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * Accepts null and empty strings unchanged; nothing here checks the URL format.
     */
    @Override
    public void realmSet$thumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public Thumbnail realmGet$smallThumbnail() {
        return smallThumbnail;
    }

    @Override
    public void realmSet$smallThumbnail(Thumbnail smallThumbnail) {
        this.smallThumbnail = smallThumbnail;
    }

    @Override
    public Thumbnail realmGet$largeThumbnail() {
        return largeThumbnail;
    }

    @Override
    public void realmSet$largeThumbnail(Thumbnail largeThumbnail) {
        this.largeThumbnail = largeThumbnail;
    }
}
