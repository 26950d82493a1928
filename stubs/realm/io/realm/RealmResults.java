/*
 * Stand-in of Realm Java's io.realm.RealmResults (Realm 3.1 API, as this app uses it) for running under Robolectric:
 * Realm's native library cannot load on a JVM. A live result: the query runs again when the store has changed since
 * the last access. Iterating works on a snapshot (as Realm 3 does), so deleting while iterating is safe.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {

    final Realm realm;
    private final RealmQuery<E> query;
    private List<E> rows;
    private long version = -1;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
    }

    private List<E> rows() {
        realm.checkIfValid();
        synchronized (realm.store) {
            long current = realm.store.version();
            if (rows == null || version != current) {
                rows = query.evaluate();
                version = current;
            }
            return rows;
        }
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(new ArrayList<>(rows())).iterator();
    }

    /**
     * Deletes every object of this result from the store.
     *
     * @return false if there was nothing to delete
     */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.store.checkInTransaction();
        List<E> objects = new ArrayList<>(rows());
        realm.store.delete(objects);
        return !objects.isEmpty();
    }
}
