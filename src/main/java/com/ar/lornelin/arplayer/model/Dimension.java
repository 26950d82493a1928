/*
 * Stores three nullable float sizes and a unit string as a Realm object, as used for a model's
 * computed size; null means no value was given, and nothing here converts between units.
 */
package com.ar.lornelin.arplayer.model;

import io.realm.RealmObject;

public class Dimension extends RealmObject {

    private Float x;
    private Float y;
    private Float z;
    private String unit;

    public Float getX() {
        return x;
    }

    public void setX(Float x) {
        this.x = x;
    }

    public Float getY() {
        return y;
    }

    public void setY(Float y) {
        this.y = y;
    }

    public Float getZ() {
        return z;
    }

    public void setZ(Float z) {
        this.z = z;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
