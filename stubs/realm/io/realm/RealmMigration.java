/*
 * Stand-in of Realm Java's io.realm.RealmMigration (Realm 3.1 API, as this app uses it) for running under Robolectric:
 * Realm's native library cannot load on a JVM. The in-memory store always starts fresh, so no migration is ever run.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
