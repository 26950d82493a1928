/*
 * Reads the package name and version name once, at construction, and returns those same values
 * afterwards.
 */
package com.ar.lornelin.arplayer.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * What the web API is told about the application making the requests.
 */
public class ApplicationInfo {

    private final String packageName;
    private final String versionName;

    public ApplicationInfo(Context context) {
        this.packageName = context.getPackageName();
        String version;
        // If the package lookup fails, the version is null, and AugmentServiceGenerator then
        // leaves both version query parameters off.
        try {
            version = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        this.versionName = version;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }
}
