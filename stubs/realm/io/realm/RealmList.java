/*
 * Stand-in of Realm Java's io.realm.RealmList (Realm 3.1 API, as this app uses it) for running under Robolectric:
 * Realm's native library cannot load on a JVM. Unmanaged, it is a plain list. Managed (the list of a stored object),
 * it can only be changed inside a write transaction, and an unmanaged object added to it is stored first, as in Realm.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RealmList<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {

    final List<E> items = new ArrayList<>();
    /** The store of the object that owns this list, or null for an unmanaged list. */
    RealmStore store;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        for (E object : objects) {
            add(object);
        }
    }

    @Override
    public boolean isManaged() {
        return store != null;
    }

    @Override
    public E get(int location) {
        if (store == null) {
            return items.get(location);
        }
        synchronized (store) {
            return items.get(location);
        }
    }

    @Override
    public int size() {
        if (store == null) {
            return items.size();
        }
        synchronized (store) {
            return items.size();
        }
    }

    @Override
    public void add(int location, E object) {
        checkValidObject(object);
        if (store == null) {
            items.add(location, object);
        } else {
            synchronized (store) {
                store.checkInTransaction();
                items.add(location, store.copyOrUpdate(object, new java.util.IdentityHashMap<>()));
                store.changed();
            }
        }
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        checkValidObject(object);
        if (store == null) {
            return items.set(location, object);
        }
        synchronized (store) {
            store.checkInTransaction();
            E old = items.set(location, store.copyOrUpdate(object, new java.util.IdentityHashMap<>()));
            store.changed();
            return old;
        }
    }

    @Override
    public E remove(int location) {
        E removed;
        if (store == null) {
            removed = items.remove(location);
        } else {
            synchronized (store) {
                store.checkInTransaction();
                removed = items.remove(location);
                store.changed();
            }
        }
        modCount++;
        return removed;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public void clear() {
        if (store == null) {
            items.clear();
        } else {
            synchronized (store) {
                store.checkInTransaction();
                items.clear();
                store.changed();
            }
        }
        modCount++;
    }

    /** A managed list is iterated over a snapshot, so that other threads may write meanwhile. */
    @Override
    public Iterator<E> iterator() {
        if (store == null) {
            return super.iterator();
        }
        synchronized (store) {
            return Collections.unmodifiableList(new ArrayList<>(items)).iterator();
        }
    }

    private static void checkValidObject(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
    }
}
