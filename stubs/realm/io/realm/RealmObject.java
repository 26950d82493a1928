/*
 * Stand-in of Realm Java's io.realm.RealmObject (Realm 3.1 API, as this app uses it) for running under Robolectric:
 * Realm's native library cannot load on a JVM. An object is "managed" when it is the instance kept by the in-memory
 * store (what queries return); setters on it change the stored data directly.
 */
package io.realm;

import rx.Observable;
import rx.subscriptions.Subscriptions;

public abstract class RealmObject implements RealmModel {

    /** The store that keeps this object, or null while it is unmanaged (or after it was deleted). */
    transient RealmStore realm$store;

    public final void deleteFromRealm() {
        RealmStore store = realm$store;
        if (store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        store.checkInTransaction();
        store.delete(java.util.Collections.singletonList(this));
    }

    public final boolean isManaged() {
        return realm$store != null;
    }

    /**
     * Emits this object at once, then again after each committed transaction while it is still stored.
     */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Observable<E> asObservable() {
        final RealmStore store = realm$store;
        if (store == null) {
            throw new IllegalArgumentException("Cannot create Observables from unmanaged RealmObjects");
        }
        final E self = (E) this;
        return Observable.create(subscriber -> {
            Runnable listener = () -> {
                if (realm$store == store && !subscriber.isUnsubscribed()) {
                    subscriber.onNext(self);
                }
            };
            store.addChangeListener(listener);
            subscriber.add(Subscriptions.create(() -> store.removeChangeListener(listener)));
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(self);
            }
        });
    }
}
