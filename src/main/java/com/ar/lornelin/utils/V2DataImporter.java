/*
 * Holds a Gson, a Realm, a UserManager, a DeviceManager, a FileManager and a base directory, all
 * set once at construction; the class has no other behavior.
 */
package com.ar.lornelin.utils;

import com.ar.lornelin.arplayer.DeviceManager;
import com.ar.lornelin.sync.file.FileManager;
import com.ar.lornelin.user.UserManager;
import com.google.gson.Gson;

import io.realm.Realm;

import java.io.File;

public class V2DataImporter {
    private static final String TAG = V2DataImporter.class.getSimpleName();

    private final Gson gson;
    private final Realm realm;
    private final UserManager userManager;
    private final DeviceManager deviceManager;
    private final FileManager fileManager;
    private final File baseLegacyDirectory;

    /**
     * Stores each argument as given with no null checks; the Realm is held by reference and is not
     * opened or closed here.
     */
    public V2DataImporter(Gson gson,
                          Realm realm,
                          UserManager userManager,
                          DeviceManager deviceManager,
                          FileManager fileManager, File baseLegacyDirectory) {
        this.gson = gson;
        this.realm = realm;
        this.userManager = userManager;
        this.deviceManager = deviceManager;
        this.fileManager = fileManager;
        this.baseLegacyDirectory = baseLegacyDirectory;
    }
}
