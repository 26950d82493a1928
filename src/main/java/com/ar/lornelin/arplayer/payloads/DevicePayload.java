package com.ar.lornelin.arplayer.payloads;

import com.ar.lornelin.arplayer.model.Device;

/**
 * Body of a device registration.
 */
public class DevicePayload {

    private final Device device;

    public DevicePayload(Device device) {
        this.device = device;
    }
}
