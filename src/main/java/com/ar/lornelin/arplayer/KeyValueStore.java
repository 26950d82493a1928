/*
 * Typed key-value storage: setters write a value per key, and getters take a default;
 * DeviceAndroidIdGenerator passes null and treats a null string as absent.
 */
package com.ar.lornelin.arplayer;

public interface KeyValueStore {

    void setString(String key, String value);

    void setInt(String key, int value);

    void setBoolean(String key, boolean value);

    void setLong(String key, long value);

    String getString(String key, String defValue);

    int getInt(String key, int defValue);

    boolean getBoolean(String key, boolean defValue);

    long getLong(String key, long defValue);
}
