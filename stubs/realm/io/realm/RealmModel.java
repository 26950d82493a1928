/*
 * Stand-in of Realm Java's io.realm.RealmModel (Realm 3.1 API, as this app uses it) for running under Robolectric:
 * Realm's native library cannot load on a JVM.
 */
package io.realm;

public interface RealmModel {
}
