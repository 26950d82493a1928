/*
 * Stand-in of Realm Java's io.realm.RealmQuery (Realm 3.1 API, as this app uses it) for running under Robolectric:
 * Realm's native library cannot load on a JVM. Conditions are ANDed; a field name may be a link path through a link or
 * a RealmList ("models.uuid"), which matches when any linked object matches, as in Realm.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<RealmStore.Condition> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        conditions.add(new RealmStore.Condition(RealmStore.path(clazz, fieldName, String.class), value, true));
        return this;
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        conditions.add(new RealmStore.Condition(RealmStore.path(clazz, fieldName, String.class), value, false));
        return this;
    }

    public E findFirst() {
        realm.checkIfValid();
        List<E> found = evaluate();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, this);
    }

    public long count() {
        realm.checkIfValid();
        return evaluate().size();
    }

    List<E> evaluate() {
        return realm.store.find(clazz, conditions);
    }
}
