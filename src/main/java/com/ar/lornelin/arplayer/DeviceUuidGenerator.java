package com.ar.lornelin.arplayer;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Builds the stable uuid of this device for this application: a name-based uuid of the
 * package name and the device id, so it never changes across installs of the same app.
 */
class DeviceUuidGenerator {

    private DeviceUuidGenerator() {
    }

    static UUID generateUuid(String packageName, String deviceId) {
        return UUID.nameUUIDFromBytes((packageName + ":" + deviceId).getBytes(Charset.forName("UTF-8")));
    }
}
