/*
 * Realm-persisted point with float x, y and z coordinates; each reads 0 until its setter runs.
 */
package com.ar.lornelin.arplayer.model;

import io.realm.RealmObject;

public class Position extends RealmObject {

    private float x;
    private float y;
    private float z;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getZ() {
        return z;
    }

    public void setZ(float z) {
        this.z = z;
    }
}
