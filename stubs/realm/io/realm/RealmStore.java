/*
 * Part of a stand-in of Realm Java (Realm 3.1 API, as this app uses it) for running under Robolectric: Realm's native
 * library cannot load on a JVM. This is the in-memory database behind it: one store per configuration path, shared by
 * every Realm instance of that configuration in the process.
 *
 * Rows are the stored model instances themselves (one per class and @PrimaryKey value); links and RealmLists point
 * to stored instances. Fields are read and written by reflection (every non-static, non-transient field declared
 * below RealmObject). A write transaction is a lock held by one thread at a time, as in Realm.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    /** The Realm instance of each thread (Realm hands out one reference-counted instance per thread). */
    final ThreadLocal<Realm> threadInstance = new ThreadLocal<>();

    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, Table> tables = new LinkedHashMap<>();
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private long version;

    private static final class Table {
        final List<RealmObject> rows = new ArrayList<>();
        final Map<Object, RealmObject> byPrimaryKey = new HashMap<>();
    }

    /** A query condition: the field path (several fields for a link path such as "models.uuid") and the value. */
    static final class Condition {
        final Field[] path;
        final Object value;
        final boolean equal;

        Condition(Field[] path, Object value, boolean equal) {
            this.path = path;
            this.value = value;
            this.equal = equal;
        }
    }

    static RealmStore of(RealmConfiguration configuration) {
        synchronized (STORES) {
            RealmStore store = STORES.get(configuration.getPath());
            if (store == null) {
                store = new RealmStore();
                STORES.put(configuration.getPath(), store);
            }
            return store;
        }
    }

    // Transactions

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
    }

    void commitTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Can't commit a non-existing write transaction");
        }
        writeLock.unlock();
        // Listeners run at once, on the committing thread, right after the lock is released, so an
        // asObservable subscriber gets its next emission before commitTransaction returns; Realm
        // instead delivers change notifications later, through the Looper of each thread that
        // registered a listener.
        for (Runnable listener : changeListeners) {
            listener.run();
        }
    }

    /** Ends the transaction of this thread without notifying; what was written stays written (there is no rollback). */
    void endTransaction() {
        // Realm's cancelTransaction discards the writes made since beginTransaction, while here
        // the rows that copyOrUpdate, delete or deleteAll already changed keep those changes.
        if (isInTransaction()) {
            writeLock.unlock();
        }
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    /** Counts every change, so that live query results know when to run their query again. */
    synchronized long version() {
        return version;
    }

    synchronized void changed() {
        version++;
    }

    // Writes

    /**
     * Stores the object: updates the stored object with the same primary key, or adds a new one. Linked objects and
     * the elements of RealmLists are stored the same way. Returns the stored object; a stored object is returned as is.
     */
    @SuppressWarnings("unchecked")
    synchronized <E> E copyOrUpdate(E object, Map<Object, RealmObject> copies) {
        RealmObject source = asRealmObject(object);
        if (source.realm$store == this) {
            return object;
        }
        RealmObject stored = copies.get(source);
        if (stored != null) {
            return (E) stored;
        }
        Class<?> clazz = source.getClass();
        Table table = table(clazz);
        Field primaryKey = primaryKey(clazz);
        Object key = primaryKey == null ? null : read(primaryKey, source);
        if (primaryKey != null) {
            stored = table.byPrimaryKey.get(key);
        }
        if (stored == null) {
            stored = (RealmObject) newInstance(clazz);
            stored.realm$store = this;
            table.rows.add(stored);
            if (primaryKey != null) {
                table.byPrimaryKey.put(key, stored);
            }
        }
        copies.put(source, stored);

        for (Field field : fields(clazz)) {
            Object value = read(field, source);
            if (RealmList.class.isAssignableFrom(field.getType())) {
                List<RealmObject> elements = new ArrayList<>();
                if (value != null) {
                    for (Object element : ((RealmList<?>) value).items) {
                        elements.add(copyOrUpdate(asRealmObject(element), copies));
                    }
                }
                RealmList<RealmObject> list = (RealmList<RealmObject>) read(field, stored);
                if (list == null || list.store != this) {
                    list = new RealmList<>();
                    list.store = this;
                    write(field, stored, list);
                }
                list.items.clear();
                list.items.addAll(elements);
            } else if (RealmModel.class.isAssignableFrom(field.getType())) {
                write(field, stored, value == null ? null : copyOrUpdate(value, copies));
            } else if (value instanceof Date) {
                write(field, stored, new Date(((Date) value).getTime()));
            } else {
                write(field, stored, value);
            }
        }
        version++;
        return (E) stored;
    }

    /** Deletes the objects, and removes them from every RealmList and link that points to them. */
    synchronized void delete(Collection<? extends RealmModel> objects) {
        Set<RealmObject> deleted = Collections.newSetFromMap(new IdentityHashMap<RealmObject, Boolean>());
        for (RealmModel object : objects) {
            RealmObject row = asRealmObject(object);
            if (row.realm$store == this) {
                row.realm$store = null;
                deleted.add(row);
            }
        }
        if (deleted.isEmpty()) {
            return;
        }
        for (Table table : tables.values()) {
            table.rows.removeAll(deleted);
            table.byPrimaryKey.values().removeAll(deleted);
        }
        for (Table table : tables.values()) {
            for (RealmObject row : table.rows) {
                for (Field field : fields(row.getClass())) {
                    Object value = read(field, row);
                    if (value instanceof RealmList) {
                        ((RealmList<?>) value).items.removeAll(deleted);
                    } else if (value != null && deleted.contains(value)) {
                        write(field, row, null);
                    }
                }
            }
        }
        version++;
    }

    synchronized void deleteAll(Class<?> clazz) {
        Table table = tables.get(clazz);
        if (table != null) {
            delete(new ArrayList<>(table.rows));
        }
    }

    synchronized void deleteAll() {
        for (Table table : tables.values()) {
            for (RealmObject row : table.rows) {
                row.realm$store = null;
            }
        }
        tables.clear();
        version++;
    }

    // Reads

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> find(Class<E> clazz, List<Condition> conditions) {
        List<E> found = new ArrayList<>();
        Table table = tables.get(clazz);
        if (table == null) {
            return found;
        }
        for (RealmObject row : table.rows) {
            if (matches(row, conditions)) {
                found.add((E) row);
            }
        }
        return found;
    }

    private static boolean matches(RealmObject row, List<Condition> conditions) {
        for (Condition condition : conditions) {
            List<Object> values = new ArrayList<>();
            collect(row, condition.path, 0, values);
            boolean any = false;
            for (Object value : values) {
                boolean equal = condition.value == null ? value == null : condition.value.equals(value);
                if (equal == condition.equal) {
                    any = true;
                    break;
                }
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    /** The values at the end of a field path; a path through a RealmList gives one value per element. */
    private static void collect(Object object, Field[] path, int index, List<Object> values) {
        Object value = read(path[index], object);
        if (index == path.length - 1) {
            values.add(value);
        } else if (value instanceof RealmList) {
            for (Object element : ((RealmList<?>) value).items) {
                collect(element, path, index + 1, values);
            }
        } else if (value != null) {
            collect(value, path, index + 1, values);
        }
    }

    /** A detached deep copy: linked objects and list elements are copied too, with unmanaged RealmLists. */
    @SuppressWarnings("unchecked")
    synchronized <E> E detachedCopy(E object, Map<Object, Object> copies) {
        Object copy = copies.get(object);
        if (copy != null) {
            return (E) copy;
        }
        copy = newInstance(object.getClass());
        copies.put(object, copy);
        for (Field field : fields(object.getClass())) {
            Object value = read(field, object);
            if (value instanceof RealmList) {
                RealmList<RealmModel> list = new RealmList<>();
                for (Object element : ((RealmList<?>) value).items) {
                    list.items.add((RealmModel) detachedCopy(element, copies));
                }
                write(field, copy, list);
            } else if (value instanceof RealmModel) {
                write(field, copy, detachedCopy(value, copies));
            } else if (value instanceof Date) {
                write(field, copy, new Date(((Date) value).getTime()));
            } else {
                write(field, copy, value);
            }
        }
        return (E) copy;
    }

    // Reflection over the model classes

    /** Resolves a field path such as "uuid" or "models.uuid" of a model class; the last field must be of valueType. */
    static Field[] path(Class<?> clazz, String fieldPath, Class<?> valueType) {
        String[] names = fieldPath.split("\\.");
        Field[] path = new Field[names.length];
        Class<?> current = clazz;
        for (int i = 0; i < names.length; i++) {
            path[i] = field(current, names[i]);
            Class<?> type = path[i].getType();
            if (i < names.length - 1) {
                if (RealmList.class.isAssignableFrom(type)) {
                    current = (Class<?>) ((ParameterizedType) path[i].getGenericType()).getActualTypeArguments()[0];
                } else if (RealmModel.class.isAssignableFrom(type)) {
                    current = type;
                } else {
                    throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' in class "
                            + current.getSimpleName() + " is not a link.");
                }
            } else if (type != valueType) {
                throw new IllegalArgumentException("Field '" + fieldPath + "': type mismatch. Was "
                        + valueType.getSimpleName() + ", expected " + type.getSimpleName() + ".");
            }
        }
        return path;
    }

    private static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' does not exist in class " + clazz.getSimpleName() + ".");
    }

    static boolean hasPrimaryKey(Class<?> clazz) {
        return primaryKey(clazz) != null;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> clazz) {
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Model class " + clazz.getName() + " needs a constructor without arguments.", e);
        }
    }

    private static RealmObject asRealmObject(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (!(object instanceof RealmObject)) {
            throw new IllegalArgumentException("This stand-in stores only model classes that extend RealmObject: " + object.getClass().getName());
        }
        return (RealmObject) object;
    }

    private Table table(Class<?> clazz) {
        Table table = tables.get(clazz);
        if (table == null) {
            table = new Table();
            tables.put(clazz, table);
        }
        return table;
    }
}
