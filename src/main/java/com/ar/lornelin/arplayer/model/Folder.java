/*
 * Holds a folder of 3D models as parsed from JSON by Gson and stored in Realm under its uuid, with
 * its owner, update time, access flag and two thumbnails. Every public getter and setter delegates
 * to the matching realmGet$ or realmSet$ method instead of touching the field, so a Realm proxy
 * subclass that overrides those methods sees all reads and writes. The realm-prefixed methods are
 * the only code that touches the fields. The models list holds the folder's models as an ordered
 * RealmList.
 */
package com.ar.lornelin.arplayer.model;

import com.google.gson.annotations.SerializedName;

import io.realm.FolderRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Folder extends RealmObject implements AbstractDisplayableModel, FolderRealmProxyInterface {

    /**
     * Primitive, so a JSON object without is_default leaves it false.
     */
    @SerializedName("is_default")
    private boolean isDefault;
    @PrimaryKey
    private String uuid;
    private String name;
    @SerializedName("updated_at")
    private Date updatedAt;
    /**
     * Same default of false when is_accessible is missing.
     */
    @SerializedName("is_accessible")
    private boolean isAccessible;
    @SerializedName("owner_uuid")
    private String ownerUuid;
    /**
     * Has no SerializedName, so Gson reads the JSON key models; each entry is a Model3D.
     */
    private RealmList<Model3D> models;
    @SerializedName("small_thumbnail")
    private Thumbnail smallThumbnail;
    @SerializedName("large_thumbnail")
    private Thumbnail largeThumbnail;

    public boolean isDefault() {
        return realmGet$isDefault();
    }

    public void setDefault(boolean isDefault) {
        realmSet$isDefault(isDefault);
    }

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

    public boolean isAccessible() {
        return realmGet$isAccessible();
    }

    public void setAccessible(boolean isAccessible) {
        realmSet$isAccessible(isAccessible);
    }

    public String getOwnerUuid() {
        return realmGet$ownerUuid();
    }

    public void setOwnerUuid(String ownerUuid) {
        realmSet$ownerUuid(ownerUuid);
    }

    /**
     * Exposes the models field under the name Model3dRealmList; there is no plain models getter or
     * setter.
     */
    public RealmList<Model3D> getModel3dRealmList() {
        return realmGet$models();
    }

    public void setModel3dRealmList(RealmList<Model3D> models) {
        realmSet$models(models);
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
     * Reads the large thumbnail through realmGet$ twice, once for the null check and once for the
     * URL; returns null when there is no large thumbnail, and the small thumbnail is not
     * consulted.
     */
    @Override
    public String getThumbnailUrl() {
        return realmGet$largeThumbnail() != null ? realmGet$largeThumbnail().getUrl() : null;
    }

    /**
     * Reads the field directly; the remaining realmGet$ and realmSet$ pairs below each read or
     * write one field with no checks.
     */
    @Override
    public boolean realmGet$isDefault() {
        return isDefault;
    }

    @Override
    public void realmSet$isDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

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
    public boolean realmGet$isAccessible() {
        return isAccessible;
    }

    @Override
    public void realmSet$isAccessible(boolean isAccessible) {
        this.isAccessible = isAccessible;
    }

    @Override
    public String realmGet$ownerUuid() {
        return ownerUuid;
    }

    @Override
    public void realmSet$ownerUuid(String ownerUuid) {
        this.ownerUuid = ownerUuid;
    }

    /**
     * Hands back the field as is; null when the JSON had no models key and no list was set.
     */
    @Override
    public RealmList<Model3D> realmGet$models() {
        return models;
    }

    @Override
    public void realmSet$models(RealmList<Model3D> models) {
        this.models = models;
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
