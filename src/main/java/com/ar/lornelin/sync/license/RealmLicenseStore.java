/*
 * Writes a LicenseHolder into the default Realm in one transaction, inserting or updating by
 * primary key, and returns the object it was given.
 */
package com.ar.lornelin.sync.license;

import com.ar.lornelin.arplayer.model.LicenseHolder;

import io.realm.Realm;

public class RealmLicenseStore implements LicenseStore {

    @Override
    public LicenseHolder save(LicenseHolder licenseHolder) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(licenseHolder);
        realm.commitTransaction();
        realm.close();
        return licenseHolder;
    }
}
