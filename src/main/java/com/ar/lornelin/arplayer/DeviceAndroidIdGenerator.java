package com.ar.lornelin.arplayer;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

/**
 * Gives the device's ANDROID_ID, or, where there is none (or the well-known id shared by
 * many Android 2.2 devices), a random id kept in the key-value store.
 */
class DeviceAndroidIdGenerator {

    private static final String KEY_DEVICE_ID = "device_id";
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    private DeviceAndroidIdGenerator() {
    }

    static String getID(Context context, KeyValueStore keyValueStore) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null && !androidId.isEmpty() && !BROKEN_ANDROID_ID.equals(androidId)) {
            return androidId;
        }

        String deviceId = keyValueStore.getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            keyValueStore.setString(KEY_DEVICE_ID, deviceId);
        }
        return deviceId;
    }
}
