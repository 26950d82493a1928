/*
 * Realm object holding a uuid and its owner's uuid. The public getters and setters go through the
 * realmGet$/realmSet$ accessors of Model3DFileRealmProxyInterface, which in this class read and
 * write the fields themselves.
 */
package com.ar.lornelin.arplayer.model;

import com.google.gson.annotations.SerializedName;

import io.realm.Model3DFileRealmProxyInterface;
import io.realm.RealmObject;

public class Model3DFile extends RealmObject implements Model3DFileRealmProxyInterface {

    private String uuid;
    /**
     * Gson maps this field to the JSON key owner_uuid instead of ownerUuid.
     */
    @SerializedName("owner_uuid")
    private String ownerUuid;

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public String getOwnerUuid() {
        return realmGet$ownerUuid();
    }

    public void setOwnerUuid(String ownerUuid) {
        realmSet$ownerUuid(ownerUuid);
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
    public String realmGet$ownerUuid() {
        return ownerUuid;
    }

    @Override
    public void realmSet$ownerUuid(String ownerUuid) {
        this.ownerUuid = ownerUuid;
    }
}
