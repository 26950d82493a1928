/*
 * Realm-persisted record pairing a uuid with a URL; the getters and setters read and write the two
 * fields directly.
 */
package com.ar.lornelin.arplayer.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ExternalReference extends RealmObject {

    /**
     * Primary key, so Realm stores at most one ExternalReference per uuid.
     */
    @PrimaryKey
    private String uuid;
    private String url;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
