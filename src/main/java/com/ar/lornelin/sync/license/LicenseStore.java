/*
 * Stores a LicenseHolder and returns the holder that LicenseManager publishes.
 */
package com.ar.lornelin.sync.license;

import com.ar.lornelin.arplayer.model.LicenseHolder;

public interface LicenseStore {
    LicenseHolder save(LicenseHolder licenseHolder);
}
