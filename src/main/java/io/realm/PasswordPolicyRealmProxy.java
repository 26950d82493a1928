/*
 * Backs a PasswordPolicy model object with one row of the class_PasswordPolicy table, so its five
 * nullable fields (four integers and one boolean) are read and written straight through that row.
 * The nested column-info class resolves each field's column index by name once. The instance
 * accessors then use those indices on the row held in proxyState, which realm$injectObjectContext
 * fills from BaseRealm.objectContext before the constructor marks construction finished. Static
 * helpers declare the schema, check an existing table against it, copy an object into a Realm, and
 * build detached unmanaged copies, using identity caches so one source object is never copied
 * twice in a single operation.
 */
package io.realm;

import com.ar.lornelin.arplayer.model.PasswordPolicy;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance wraps exactly one row. Getters return null for a null cell and setters turn null
 * into a null cell, so every field can tell "unset" apart from zero or false.
 */
public class PasswordPolicyRealmProxy extends com.ar.lornelin.arplayer.model.PasswordPolicy
    implements RealmObjectProxy, PasswordPolicyRealmProxyInterface {

    /**
     * Holds the column index of each of the five fields, and also registers the same indices under
     * their field names through setIndicesMap for lookups by name.
     */
    static final class PasswordPolicyColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * These are column positions in the table found by name, so they need not follow the order
         * of FIELD_NAMES or of the schema declaration.
         */
        public long minLengthIndex;
        public long maxLengthIndex;
        public long minDigitsCountIndex;
        public long minSymbolsCountIndex;
        public long requiresMixedCaseIndex;

        /**
         * Looks up every index once against the given table, passing the path and class name along
         * with each field name. The HashMap is sized for exactly the five entries it will hold.
         */
        PasswordPolicyColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.minLengthIndex = getValidColumnIndex(path, table, "PasswordPolicy", "minLength");
            indicesMap.put("minLength", this.minLengthIndex);

            this.maxLengthIndex = getValidColumnIndex(path, table, "PasswordPolicy", "maxLength");
            indicesMap.put("maxLength", this.maxLengthIndex);

            this.minDigitsCountIndex = getValidColumnIndex(path, table, "PasswordPolicy", "minDigitsCount");
            indicesMap.put("minDigitsCount", this.minDigitsCountIndex);

            this.minSymbolsCountIndex = getValidColumnIndex(path, table, "PasswordPolicy", "minSymbolsCount");
            indicesMap.put("minSymbolsCount", this.minSymbolsCountIndex);

            this.requiresMixedCaseIndex = getValidColumnIndex(path, table, "PasswordPolicy", "requiresMixedCase");
            indicesMap.put("requiresMixedCase", this.requiresMixedCaseIndex);

            // The name map is set only after all five indices have been resolved, so it never
            // holds a partial set.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this object's five indices and its name map with those of another column
         * info, so anything holding this instance sees the new layout. The argument must be a
         * PasswordPolicyColumnInfo, or the cast throws ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final PasswordPolicyColumnInfo otherInfo = (PasswordPolicyColumnInfo) other;
            this.minLengthIndex = otherInfo.minLengthIndex;
            this.maxLengthIndex = otherInfo.maxLengthIndex;
            this.minDigitsCountIndex = otherInfo.minDigitsCountIndex;
            this.minSymbolsCountIndex = otherInfo.minSymbolsCountIndex;
            this.requiresMixedCaseIndex = otherInfo.requiresMixedCaseIndex;

            // The name map is taken from the other object too, which keeps names and index fields
            // in step.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of ColumnInfo's clone so callers get the typed index fields
         * without casting themselves.
         */
        @Override
        public final PasswordPolicyColumnInfo clone() {
            return (PasswordPolicyColumnInfo) super.clone();
        }

    }
    /**
     * Set by realm$injectObjectContext. It stays null until then, and every accessor dereferences
     * it without a check.
     */
    private PasswordPolicyColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the default-value flag and the construction flag that the
     * setters consult on each write.
     */
    private ProxyState<com.ar.lornelin.arplayer.model.PasswordPolicy> proxyState;
    /**
     * Field names in the same order as createRealmObjectSchema declares them, wrapped read-only so
     * no caller can add or remove entries.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("minLength");
        fieldNames.add("maxLength");
        fieldNames.add("minDigitsCount");
        fieldNames.add("minSymbolsCount");
        fieldNames.add("requiresMixedCase");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    PasswordPolicyRealmProxy() {
        // proxyState must already be set when this body runs, or this throws NullPointerException.
        // Once construction is marked finished, setters write straight to the row instead of
        // taking the default-value path.
        proxyState.setConstructionFinished();
    }

    /**
     * Runs its work at most once per instance: the early return keeps a later call from replacing
     * the existing state. It copies the column info, Realm, row, default-value flag and excluded
     * fields from BaseRealm.objectContext, so that context must be prepared for this object before
     * the call.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for this class; a ColumnInfo of another type
        // throws ClassCastException.
        this.columnInfo = (PasswordPolicyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ar.lornelin.arplayer.model.PasswordPolicy>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the Realm via checkIfValid first, then maps a null cell to null. Otherwise the
     * stored long is boxed, for example a stored 8 comes back as Long 8.
     */
    @SuppressWarnings("cast")
    public Long realmGet$minLength() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.minLengthIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.minLengthIndex);
    }

    /**
     * Has two paths. While the object is under construction, the write goes through the row's
     * table with a trailing true flag, or is dropped when defaults are not accepted. After
     * construction, the Realm is validated and the row is written directly. In both paths null
     * clears the cell rather than storing 0.
     */
    public void realmSet$minLength(Long value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, a value set during construction is discarded and the
            // cell keeps whatever the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the row is written through its table and row index, unlike the
            // direct row writes in the branch below.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.minLengthIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.minLengthIndex, row.getIndex(), value, true);
            }
        } else {
            // After construction every write validates the Realm before touching the row.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.minLengthIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.minLengthIndex, value);
            }
        }
    }

    /**
     * Same null handling as realmGet$minLength, applied to the maxLength column.
     */
    @SuppressWarnings("cast")
    public Long realmGet$maxLength() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxLengthIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.maxLengthIndex);
    }

    /**
     * Same construction and default-value rules as realmSet$minLength, on the maxLength column.
     */
    public void realmSet$maxLength(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxLengthIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.maxLengthIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.maxLengthIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.maxLengthIndex, value);
            }
        }
    }

    /**
     * Same null handling as the other Long getters, applied to minDigitsCount.
     */
    @SuppressWarnings("cast")
    public Long realmGet$minDigitsCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.minDigitsCountIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.minDigitsCountIndex);
    }

    /**
     * Same two-path write as the other Long setters, on minDigitsCount; null clears the cell.
     */
    public void realmSet$minDigitsCount(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.minDigitsCountIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.minDigitsCountIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.minDigitsCountIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.minDigitsCountIndex, value);
            }
        }
    }

    /**
     * Same null handling as the other Long getters, applied to minSymbolsCount.
     */
    @SuppressWarnings("cast")
    public Long realmGet$minSymbolsCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.minSymbolsCountIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.minSymbolsCountIndex);
    }

    /**
     * Same two-path write as the other Long setters, on minSymbolsCount.
     */
    public void realmSet$minSymbolsCount(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.minSymbolsCountIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.minSymbolsCountIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.minSymbolsCountIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.minSymbolsCountIndex, value);
            }
        }
    }

    /**
     * Allows three results: null for a null cell, or a boxed true or false from the stored
     * boolean.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$requiresMixedCase() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.requiresMixedCaseIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.requiresMixedCaseIndex);
    }

    /**
     * Same two-path write as the Long setters, but stores a boolean; null clears the cell rather
     * than storing false.
     */
    public void realmSet$requiresMixedCase(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requiresMixedCaseIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.requiresMixedCaseIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.requiresMixedCaseIndex);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.requiresMixedCaseIndex, value);
            }
        }
    }

    /**
     * Adds the PasswordPolicy class with its five fields only when the schema lacks it. An
     * existing entry is returned unchanged, so repeated calls never change a definition that is
     * already there.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("PasswordPolicy")) {
            realmObjectSchema = realmSchema.create("PasswordPolicy");
            realmObjectSchema.add("minLength", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("maxLength", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("minDigitsCount", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("minSymbolsCount", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.add("requiresMixedCase", RealmFieldType.BOOLEAN, false, false, false);
        } else {
            realmObjectSchema = realmSchema.get("PasswordPolicy");
        }
        return realmObjectSchema;
    }

    /**
     * Checks, in this order, that the table exists, has at least five columns, has no primary key,
     * and holds each field by name with the expected type and as nullable. The first mismatch
     * throws RealmMigrationNeededException carrying the file path. The returned column info is
     * what the accessors later index with.
     */
    public static PasswordPolicyColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_PasswordPolicy")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'PasswordPolicy' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_PasswordPolicy");
        final long columnCount = table.getColumnCount();
        // Example: with 6 columns this passes with a debug log when allowExtraColumns is true and
        // throws otherwise; with 4 columns it always throws.
        if (columnCount != 5) {
            if (columnCount < 5) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        // Records name to type for every column, extras included, so the field checks below find
        // fields by name rather than by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The nullability checks below use the indices this constructor resolves.
        final PasswordPolicyColumnInfo columnInfo = new PasswordPolicyColumnInfo(sharedRealm.getPath(), table);

        // Any primary key on the table fails validation, since this class defines none in its
        // schema.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field gets three checks in turn: present, of the right type, and nullable, matching
        // the boxed Long and Boolean accessors.
        if (!columnTypes.containsKey("minLength")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'minLength' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minLength") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'minLength' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.minLengthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'minLength' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'minLength' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("maxLength")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'maxLength' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maxLength") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'maxLength' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.maxLengthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'maxLength' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'maxLength' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("minDigitsCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'minDigitsCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minDigitsCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'minDigitsCount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.minDigitsCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'minDigitsCount' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'minDigitsCount' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("minSymbolsCount")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'minSymbolsCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minSymbolsCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Long' for field 'minSymbolsCount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.minSymbolsCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'minSymbolsCount' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'minSymbolsCount' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("requiresMixedCase")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'requiresMixedCase' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // requiresMixedCase is the only field expected to be BOOLEAN; the other four must be
        // INTEGER.
        if (columnTypes.get("requiresMixedCase") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'requiresMixedCase' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.requiresMixedCaseIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'requiresMixedCase' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'requiresMixedCase' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * The class_ prefix matches the table name that validateTable looks up.
     */
    public static String getTableName() {
        return "class_PasswordPolicy";
    }

    /**
     * Refuses objects whose Realm is on another thread, returns the object itself when its Realm
     * has the same path as the target, returns the cached copy if this operation already made one,
     * and otherwise makes a new copy.
     */
    public static com.ar.lornelin.arplayer.model.PasswordPolicy copyOrUpdate(Realm realm, com.ar.lornelin.arplayer.model.PasswordPolicy object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The thread check runs before the same-path shortcut, so an object of the same file but
        // another thread still throws IllegalArgumentException.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId  != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so the same source seen twice in one operation
        // yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ar.lornelin.arplayer.model.PasswordPolicy) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row with no excluded fields, then copies the five values across
     * through the accessors of the proxy interface, so the source may be managed or unmanaged. A
     * cache hit returns the earlier copy without writing anything.
     */
    public static com.ar.lornelin.arplayer.model.PasswordPolicy copy(Realm realm, com.ar.lornelin.arplayer.model.PasswordPolicy newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ar.lornelin.arplayer.model.PasswordPolicy) cachedRealmObject;
        }

        com.ar.lornelin.arplayer.model.PasswordPolicy realmObject = realm.createObjectInternal(com.ar.lornelin.arplayer.model.PasswordPolicy.class, false, Collections.<String>emptyList());
        // The new object is cached before its fields are copied, so any lookup of the same source
        // during the copy finds it.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com.ar.lornelin.arplayer.model.PasswordPolicy realmObjectSource = newObject;
        com.ar.lornelin.arplayer.model.PasswordPolicy realmObjectCopy = realmObject;

        ((PasswordPolicyRealmProxyInterface) realmObjectCopy).realmSet$minLength(((PasswordPolicyRealmProxyInterface) realmObjectSource).realmGet$minLength());
        ((PasswordPolicyRealmProxyInterface) realmObjectCopy).realmSet$maxLength(((PasswordPolicyRealmProxyInterface) realmObjectSource).realmGet$maxLength());
        ((PasswordPolicyRealmProxyInterface) realmObjectCopy).realmSet$minDigitsCount(((PasswordPolicyRealmProxyInterface) realmObjectSource).realmGet$minDigitsCount());
        ((PasswordPolicyRealmProxyInterface) realmObjectCopy).realmSet$minSymbolsCount(((PasswordPolicyRealmProxyInterface) realmObjectSource).realmGet$minSymbolsCount());
        ((PasswordPolicyRealmProxyInterface) realmObjectCopy).realmSet$requiresMixedCase(((PasswordPolicyRealmProxyInterface) realmObjectSource).realmGet$requiresMixedCase());
        return realmObject;
    }

    /**
     * Builds a plain PasswordPolicy holding the managed object's current values. It returns null
     * when the object is null or currentDepth exceeds maxDepth. The cache maps each source to its
     * copy and the lowest depth it was reached at: a hit at that depth or deeper is reused as is,
     * while a hit at a shallower depth refills the same copy and lowers minDepth. Example: cached
     * at depth 2, then met at depth 1, the copy is refilled and minDepth becomes 1.
     */
    public static com.ar.lornelin.arplayer.model.PasswordPolicy createDetachedCopy(com.ar.lornelin.arplayer.model.PasswordPolicy realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        com.ar.lornelin.arplayer.model.PasswordPolicy unmanagedObject;
        // Example: currentDepth 3 with maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ar.lornelin.arplayer.model.PasswordPolicy) cachedObject.object;
            } else {
                unmanagedObject = (com.ar.lornelin.arplayer.model.PasswordPolicy) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new copy is cached with the current depth before its fields are filled.
            unmanagedObject = new com.ar.lornelin.arplayer.model.PasswordPolicy();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((PasswordPolicyRealmProxyInterface) unmanagedObject).realmSet$minLength(((PasswordPolicyRealmProxyInterface) realmObject).realmGet$minLength());
        ((PasswordPolicyRealmProxyInterface) unmanagedObject).realmSet$maxLength(((PasswordPolicyRealmProxyInterface) realmObject).realmGet$maxLength());
        ((PasswordPolicyRealmProxyInterface) unmanagedObject).realmSet$minDigitsCount(((PasswordPolicyRealmProxyInterface) realmObject).realmGet$minDigitsCount());
        ((PasswordPolicyRealmProxyInterface) unmanagedObject).realmSet$minSymbolsCount(((PasswordPolicyRealmProxyInterface) realmObject).realmGet$minSymbolsCount());
        ((PasswordPolicyRealmProxyInterface) unmanagedObject).realmSet$requiresMixedCase(((PasswordPolicyRealmProxyInterface) realmObject).realmGet$requiresMixedCase());
        return unmanagedObject;
    }

    /**
     * Lets static helpers such as copyOrUpdate reach another proxy's Realm and row through the
     * RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
