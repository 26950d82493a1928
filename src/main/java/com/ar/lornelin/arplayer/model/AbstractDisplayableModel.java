package com.ar.lornelin.arplayer.model;

import io.realm.RealmModel;

/**
 * An item that a gallery can show: a gallery, a folder, a 3D model or a background.
 */
public interface AbstractDisplayableModel extends RealmModel {

    String getUuid();

    String getName();

    Thumbnail getSmallThumbnail();

    Thumbnail getLargeThumbnail();

    String getThumbnailUrl();
}
