/*
 * Realm-persisted image reference holding a URL and its width and height as floats; the URL is
 * null and both sizes are 0 until set.
 */
package com.ar.lornelin.arplayer.model;

import io.realm.RealmObject;

public class Thumbnail extends RealmObject {

    private String url;
    private float width;
    private float height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}
