/*
 * Stand-in of Realm Java's io.realm.OrderedRealmCollection (Realm 3.1 API, as this app uses it) for running under
 * Robolectric: Realm's native library cannot load on a JVM.
 */
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E extends RealmModel> extends List<E> {

    /**
     * Whether this collection belongs to the store (a query result or a list of a stored object).
     */
    boolean isManaged();
}
