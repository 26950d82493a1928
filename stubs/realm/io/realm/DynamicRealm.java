/*
 * Stand-in of Realm Java's io.realm.DynamicRealm (Realm 3.1 API, as this app uses it) for running under Robolectric:
 * Realm's native library cannot load on a JVM. It only exists as the argument type of RealmMigration: the in-memory
 * store always starts fresh at the configured schema version, so nothing ever has to be migrated.
 */
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
