/*
 * Stores in Realm which 3D model uuid a download id belongs to; the download id is the primary
 * key, so each id has at most one row.
 */
package com.ar.lornelin.arplayer.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Asset3dDownloadIdToModel3dRelationship extends RealmObject {

    @PrimaryKey
    private long downloadId;
    private String model3DUuid;

    public Asset3dDownloadIdToModel3dRelationship() {
    }

    public Asset3dDownloadIdToModel3dRelationship(String model3DUuid, long downloadId) {
        this.model3DUuid = model3DUuid;
        this.downloadId = downloadId;
    }

    /**
     * Never null, because the stored value is a primitive long that is boxed on return.
     */
    public Long getDownloadId() {
        return downloadId;
    }

    public String getModel3DUuid() {
        return model3DUuid;
    }
}
