/*
 * Supplies the Device record, kept as Gson JSON under a single key in the KeyValueStore. The first
 * getDevice call builds one and saves it: a UUID derived from the package name and device id, plus
 * OS version, model, build id and language. Later calls read the saved copy, so those values stay
 * as first recorded.
 */
package com.ar.lornelin.arplayer;

import android.content.Context;
import android.os.Build;

import com.ar.lornelin.arplayer.model.Device;
import com.ar.lornelin.arplayer.utils.ApplicationInfo;
import com.google.gson.Gson;

import java.util.Locale;

class SharedPreferencesDeviceManager implements DeviceManager {

    private static final String KEY_DEVICE = "device";

    private final Context context;
    private final ApplicationInfo applicationInfo;
    private final String deviceId;
    private KeyValueStore keyValueStore;



    SharedPreferencesDeviceManager(Context context, ApplicationInfo applicationInfo,
                                   KeyValueStore keyValueStore) {
        this.context = context;
        this.applicationInfo = applicationInfo;
        // Computed once at construction and used only when a device has to be created.
        this.deviceId = DeviceAndroidIdGenerator.getID(context, keyValueStore);
        this.keyValueStore = keyValueStore;
    }

    @Override
    public Device getDevice() {
        String jsonString = keyValueStore.getString(KEY_DEVICE, null);

        return jsonString != null
                ? new Gson().fromJson(jsonString, Device.class)
                : createDevice();
    }

    @Override
    public void saveDevice(Device device) {
        keyValueStore.setString(KEY_DEVICE, new Gson().toJson(device));
    }

    private Device createDevice() {
        Device device = new Device(
                DeviceUuidGenerator.generateUuid(applicationInfo.getPackageName(), deviceId).toString(),
                Build.VERSION.RELEASE,
                Build.MODEL,
                Build.ID,
                Locale.getDefault().getLanguage()
        );

        saveDevice(device);

        return device;
    }

}
