package com.ar.lornelin.arplayer;

import com.ar.lornelin.arplayer.model.Device;

/**
 * DeviceManager
 *
 * @Brief Minimalist interface to manage devices.
 */
public interface DeviceManager {
    Device getDevice();
    void saveDevice(Device device);
}
