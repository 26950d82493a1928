/*
 * Maps DisplayConfiguration objects onto rows of the class_DisplayConfiguration table of a Realm,
 * which has nineteen nullable Boolean, Float or String columns. The nested column-info type
 * resolves each column name to a column index once. Every realmGet$/realmSet$ accessor then reads
 * or writes the proxy's row through those indices. An instance is usable only after
 * realm$injectObjectContext has filled columnInfo and proxyState from BaseRealm.objectContext, and
 * setters behave differently while proxyState reports construction in progress. Static helpers
 * declare the schema, check a stored table against it, copy an object into a Realm, and build an
 * unmanaged copy of a managed one.
 */
package io.realm;

import com.ar.lornelin.arplayer.model.DisplayConfiguration;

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
 * Subclass of the model whose accessors go to a database row instead of Java fields. It implements
 * RealmObjectProxy, which exposes proxyState, and DisplayConfigurationRealmProxyInterface, the
 * accessor interface that the static copy helpers below cast both sources and targets to.
 */
public class DisplayConfigurationRealmProxy extends DisplayConfiguration
        implements RealmObjectProxy, DisplayConfigurationRealmProxyInterface {

    /**
     * Holds the column index of every field of the DisplayConfiguration table, one long per field,
     * plus the name-to-index map kept in the ColumnInfo base. Accessors read these longs on every
     * call, so they must match the table the row belongs to. copyColumnInfoFrom and clone let one
     * instance be refreshed from another or duplicated.
     */
    static final class DisplayConfigurationColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each field holds the value getValidColumnIndex returned for the named column of the
         * table given to the constructor. That is the column's position in that table, not its
         * place in this list of declarations.
         */
        public long isFitToViewComputedIndex;
        public long initialPositionXIndex;
        public long initialPositionYIndex;
        public long initialPositionZIndex;
        public long initialPositionUnitIndex;
        public long initialScaleIndex;
        public long initialRotationXIndex;
        public long initialRotationYIndex;
        public long initialRotationZIndex;
        public long isInitialPositionFixedIndex;
        public long isInitialScaleFixedIndex;
        public long isInitialRotationFixedIndex;
        public long isCullingEnabledIndex;
        public long areLightsEnabledIndex;
        public long areShadowsEnabledIndex;
        public long isEnvmapEnabledIndex;
        public long isBumpmapEnabledIndex;
        public long isFogEnabledIndex;
        public long isAnimationAutorunIndex;

        /**
         * Looks up all nineteen columns by name in table, in declaration order, passing the Realm
         * path and the class name DisplayConfiguration to getValidColumnIndex. Each result goes
         * into both its field and indicesMap. Whatever getValidColumnIndex does for an absent
         * column happens here, before validateTable runs its own per-field checks.
         */
        DisplayConfigurationColumnInfo(String path, Table table) {
            // Sized for the nineteen entries added below. The capacity is only a starting size, so
            // adding a field needs no change here for correctness.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(19);
            // Each pair of lines stores the index twice: in the typed field that the accessors
            // use, and under the same string key in the map. Name-based lookups through the base
            // class therefore return the same value as the field.
            this.isFitToViewComputedIndex = getValidColumnIndex(path, table, "DisplayConfiguration", "isFitToViewComputed");
            indicesMap.put("isFitToViewComputed", this.isFitToViewComputedIndex);
            this.initialPositionXIndex = getValidColumnIndex(path, table, "DisplayConfiguration", "initialPositionX");
            indicesMap.put("initialPositionX", this.initialPositionXIndex);
            this.initialPositionYIndex = getValidColumnIndex(path, table, "DisplayConfiguration", "initialPositionY");
            indicesMap.put("initialPositionY", this.initialPositionYIndex);
            this.initialPositionZIndex = getValidColumnIndex(path, table, "DisplayConfiguration", "initialPositionZ");
            indicesMap.put("initialPositionZ", this.initialPositionZIndex);
            this.initialPositionUnitIndex = getValidColumnIndex(path, table, "DisplayConfiguration", "initialPositionUnit");
            indicesMap.put("initialPositionUnit", this.initialPositionUnitIndex);
            this.initialScaleIndex = getValidColumnIndex(path, table, "DisplayConfiguration", "initialScale");
            indicesMap.put("initialScale", this.initialScaleIndex);
            this.initialRotationXIndex = getValidColumnIndex(path, table, "DisplayConfiguration", "initialRotationX");
            indicesMap.put("initialRotationX", this.initialRotationXIndex);
            this.initialRotationYIndex = getValidColumnIndex(path, table, "DisplayConfiguration", "initialRotationY");
            indicesMap.put("initialRotationY", this.initialRotationYIndex);
            this.initialRotationZIndex = getValidColumnIndex(path, table, "DisplayConfiguration", "initialRotationZ");
            indicesMap.put("initialRotationZ", this.initialRotationZIndex);
            this.isInitialPositionFixedIndex = getValidColumnIndex(path, table, "DisplayConfiguration", "isInitialPositionFixed");
            indicesMap.put("isInitialPositionFixed", this.isInitialPositionFixedIndex);
            this.isInitialScaleFixedIndex = getValidColumnIndex(path, table, "DisplayConfiguration", "isInitialScaleFixed");
            indicesMap.put("isInitialScaleFixed", this.isInitialScaleFixedIndex);
            this.isInitialRotationFixedIndex = getValidColumnIndex(path, table, "DisplayConfiguration", "isInitialRotationFixed");
            indicesMap.put("isInitialRotationFixed", this.isInitialRotationFixedIndex);
            this.isCullingEnabledIndex = getValidColumnIndex(path, table, "DisplayConfiguration", "isCullingEnabled");
            indicesMap.put("isCullingEnabled", this.isCullingEnabledIndex);
            this.areLightsEnabledIndex = getValidColumnIndex(path, table, "DisplayConfiguration", "areLightsEnabled");
            indicesMap.put("areLightsEnabled", this.areLightsEnabledIndex);
            this.areShadowsEnabledIndex = getValidColumnIndex(path, table, "DisplayConfiguration", "areShadowsEnabled");
            indicesMap.put("areShadowsEnabled", this.areShadowsEnabledIndex);
            this.isEnvmapEnabledIndex = getValidColumnIndex(path, table, "DisplayConfiguration", "isEnvmapEnabled");
            indicesMap.put("isEnvmapEnabled", this.isEnvmapEnabledIndex);
            this.isBumpmapEnabledIndex = getValidColumnIndex(path, table, "DisplayConfiguration", "isBumpmapEnabled");
            indicesMap.put("isBumpmapEnabled", this.isBumpmapEnabledIndex);
            this.isFogEnabledIndex = getValidColumnIndex(path, table, "DisplayConfiguration", "isFogEnabled");
            indicesMap.put("isFogEnabled", this.isFogEnabledIndex);
            this.isAnimationAutorunIndex = getValidColumnIndex(path, table, "DisplayConfiguration", "isAnimationAutorun");
            indicesMap.put("isAnimationAutorun", this.isAnimationAutorunIndex);

            // Hands the completed map to the base class only after all nineteen entries exist, so
            // the base never receives a partially filled map from this constructor.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with the values held by another instance. The argument must be a
         * DisplayConfigurationColumnInfo; any other ColumnInfo fails the cast with
         * ClassCastException before a single field changes.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final DisplayConfigurationColumnInfo otherInfo = (DisplayConfigurationColumnInfo) other;
            this.isFitToViewComputedIndex = otherInfo.isFitToViewComputedIndex;
            this.initialPositionXIndex = otherInfo.initialPositionXIndex;
            this.initialPositionYIndex = otherInfo.initialPositionYIndex;
            this.initialPositionZIndex = otherInfo.initialPositionZIndex;
            this.initialPositionUnitIndex = otherInfo.initialPositionUnitIndex;
            this.initialScaleIndex = otherInfo.initialScaleIndex;
            this.initialRotationXIndex = otherInfo.initialRotationXIndex;
            this.initialRotationYIndex = otherInfo.initialRotationYIndex;
            this.initialRotationZIndex = otherInfo.initialRotationZIndex;
            this.isInitialPositionFixedIndex = otherInfo.isInitialPositionFixedIndex;
            this.isInitialScaleFixedIndex = otherInfo.isInitialScaleFixedIndex;
            this.isInitialRotationFixedIndex = otherInfo.isInitialRotationFixedIndex;
            this.isCullingEnabledIndex = otherInfo.isCullingEnabledIndex;
            this.areLightsEnabledIndex = otherInfo.areLightsEnabledIndex;
            this.areShadowsEnabledIndex = otherInfo.areShadowsEnabledIndex;
            this.isEnvmapEnabledIndex = otherInfo.isEnvmapEnabledIndex;
            this.isBumpmapEnabledIndex = otherInfo.isBumpmapEnabledIndex;
            this.isFogEnabledIndex = otherInfo.isFogEnabledIndex;
            this.isAnimationAutorunIndex = otherInfo.isAnimationAutorunIndex;

            // Takes the other instance's map as getIndicesMap returns it, so afterwards both
            // instances report the same name-to-index entries as well as the same fields.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Returns the base class's clone narrowed to this type, so callers get a
         * DisplayConfigurationColumnInfo without a cast of their own. The Cloneable marker on this
         * type is what permits the clone.
         */
        @Override
        public final DisplayConfigurationColumnInfo clone() {
            return (DisplayConfigurationColumnInfo) super.clone();
        }

    }
    /**
     * Set only by realm$injectObjectContext from the object context. Every accessor reads column
     * indices from it, so no accessor may run before injection.
     */
    private DisplayConfigurationColumnInfo columnInfo;
    /**
     * Also created in realm$injectObjectContext, where it doubles as the already-injected marker.
     * It carries the Realm, the row, the accept-default flag, the excluded fields and the
     * under-construction state that the setters consult.
     */
    private ProxyState<DisplayConfiguration> proxyState;
    /**
     * The nineteen persisted field names in column-declaration order. The list is built once when
     * the class loads and wrapped read-only, so any add or remove on it throws
     * UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("isFitToViewComputed");
        fieldNames.add("initialPositionX");
        fieldNames.add("initialPositionY");
        fieldNames.add("initialPositionZ");
        fieldNames.add("initialPositionUnit");
        fieldNames.add("initialScale");
        fieldNames.add("initialRotationX");
        fieldNames.add("initialRotationY");
        fieldNames.add("initialRotationZ");
        fieldNames.add("isInitialPositionFixed");
        fieldNames.add("isInitialScaleFixed");
        fieldNames.add("isInitialRotationFixed");
        fieldNames.add("isCullingEnabled");
        fieldNames.add("areLightsEnabled");
        fieldNames.add("areShadowsEnabled");
        fieldNames.add("isEnvmapEnabled");
        fieldNames.add("isBumpmapEnabled");
        fieldNames.add("isFogEnabled");
        fieldNames.add("isAnimationAutorun");
        // The backing ArrayList stays reachable only through this read-only wrapper, because the
        // local reference goes out of scope when the block ends.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so only code in the io.realm package can call it. The body dereferences
     * proxyState, which has no initializer here, so realm$injectObjectContext must already have
     * assigned it when this body runs; otherwise this throws NullPointerException.
     */
    DisplayConfigurationRealmProxy() {
        // Ends the construction phase. From here on every realmSet$ call skips its
        // under-construction branch and writes through the Row after validating the Realm.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and column info described by BaseRealm.objectContext.
     * After the first successful call, later calls change nothing.
     */
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // The early return means state already bound to a row is never replaced by a later
        // context.
        if (this.proxyState != null) {
            return;
        }
        // The context must already hold this object's Realm, row, column info and flags when this
        // runs. Nothing here checks that they are present.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context's column info belongs to this class. Info for any other
        // class fails with ClassCastException before proxyState is created, leaving the proxy
        // uninjected.
        this.columnInfo = (DisplayConfigurationColumnInfo) context.getColumnInfo();
        // Created with this proxy as its owner, then filled with four values from the context. The
        // acceptDefaultValue flag copied here decides whether setters store anything while
        // construction is still in progress.
        this.proxyState = new ProxyState<DisplayConfiguration>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the nullable Boolean column for this row. The Realm is validated first; a null cell
     * then returns null instead of false. Otherwise getBoolean's primitive is boxed for the
     * Boolean return, so a stored true comes back as Boolean.TRUE.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isFitToViewComputed() {
        // Validation comes before the read, so any problem with the Realm surfaces before a cell
        // is touched. Every getter in this class opens the same way.
        proxyState.getRealm$realm().checkIfValid();
        // A primitive boolean has no null. This test is what keeps the three states null, false
        // and true apart for callers.
        if (proxyState.getRow$realm().isNull(columnInfo.isFitToViewComputedIndex)) {
            return null;
        }
        // getBoolean yields a primitive; the explicit cast only restates it, and the return
        // statement boxes it into the declared Boolean.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFitToViewComputedIndex);
    }

    /**
     * Writes the column for this row along one of two paths. While proxyState is still under
     * construction, it writes through the row's Table by row index, or returns without writing
     * when defaults are not accepted. After construction, it validates the Realm and writes
     * through the Row. In both paths a null argument stores null.
     */
    public void realmSet$isFitToViewComputed(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, any value assigned before construction ends is
            // dropped, and the cell keeps whatever the row held when the proxy was bound.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction path goes through row.getTable() with the row's index and a
            // trailing true argument rather than the Row setters. It also skips the checkIfValid
            // call that the later path makes.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isFitToViewComputedIndex, row.getIndex(), true);
            } else {
                // value is unboxed here for setBoolean. A null cannot reach this line because the
                // branch above routes it to setNull.
                row.getTable().setBoolean(columnInfo.isFitToViewComputedIndex, row.getIndex(), value, true);
            }
            // Returning here stops a construction-time write from also running the ordinary path
            // below and writing the same cell a second time.
            return;
        }

        // Once construction has ended, the Realm is validated before every write, matching the
        // getters.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isFitToViewComputedIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isFitToViewComputedIndex, value);
        }
    }

    /**
     * Same three-step read for the initialPositionX Float column: validate, return null for an
     * empty cell, otherwise box the stored float. A stored -2.5 yields Float -2.5f, while a null
     * cell yields null rather than 0.0f.
     */
    @SuppressWarnings("cast")
    public Float realmGet$initialPositionX() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.initialPositionXIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.initialPositionXIndex);
    }

    /**
     * Stores initialPositionX with setFloat or setNull. A Float argument is unboxed on its way
     * into setFloat, and unboxing null would throw, so null must be routed to setNull first.
     */
    public void realmSet$initialPositionX(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.initialPositionXIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.initialPositionXIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.initialPositionXIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.initialPositionXIndex, value);
        }
    }

    /**
     * Reads initialPositionY like the X coordinate, using its own column index. The three position
     * getters do not depend on each other, so one axis can be null while the others hold numbers.
     */
    @SuppressWarnings("cast")
    public Float realmGet$initialPositionY() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.initialPositionYIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.initialPositionYIndex);
    }

    /**
     * Writes only initialPositionY and leaves the other two position columns as they are, so each
     * axis has to be set separately.
     */
    public void realmSet$initialPositionY(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.initialPositionYIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.initialPositionYIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.initialPositionYIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.initialPositionYIndex, value);
        }
    }

    /**
     * Reads initialPositionZ. As with the other axes, a stored 0.0f and a null cell are distinct
     * results.
     */
    @SuppressWarnings("cast")
    public Float realmGet$initialPositionZ() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.initialPositionZIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.initialPositionZIndex);
    }

    /**
     * Stores initialPositionZ. During construction with defaults accepted, a null argument becomes
     * a table-level setNull and a number becomes a table-level setFloat, both addressed by this
     * row's index.
     */
    public void realmSet$initialPositionZ(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.initialPositionZIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.initialPositionZIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.initialPositionZIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.initialPositionZIndex, value);
        }
    }

    /**
     * Reads the initialPositionUnit String column. Unlike the Boolean and Float getters, it has no
     * isNull test: after the Realm check, the value of getString is returned directly, and the
     * cast to java.lang.String only restates its type.
     */
    @SuppressWarnings("cast")
    public String realmGet$initialPositionUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.initialPositionUnitIndex);
    }

    /**
     * Writes initialPositionUnit. Null goes to setNull, and any non-null string goes to setString
     * as given, with no trimming or checking here.
     */
    public void realmSet$initialPositionUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.initialPositionUnitIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.initialPositionUnitIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.initialPositionUnitIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.initialPositionUnitIndex, value);
        }
    }

    /**
     * Reads initialScale. A null cell returns null, so a caller choosing a fallback scale must
     * test for null before unboxing.
     */
    @SuppressWarnings("cast")
    public Float realmGet$initialScale() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.initialScaleIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.initialScaleIndex);
    }

    /**
     * Stores initialScale as passed, with no range check, so zero or negative scales are written
     * unchanged.
     */
    public void realmSet$initialScale(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.initialScaleIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.initialScaleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.initialScaleIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.initialScaleIndex, value);
        }
    }

    /**
     * Reads initialRotationX as a nullable Float with no conversion or normalisation, so a stored
     * 450.0 comes back as 450.0f.
     */
    @SuppressWarnings("cast")
    public Float realmGet$initialRotationX() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.initialRotationXIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.initialRotationXIndex);
    }

    /**
     * Writes initialRotationX without wrapping or clamping. After construction, each call
     * validates the Realm before setFloat or setNull.
     */
    public void realmSet$initialRotationX(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.initialRotationXIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.initialRotationXIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.initialRotationXIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.initialRotationXIndex, value);
        }
    }

    /**
     * Reads initialRotationY with the same sequence as the X rotation (validate, null test,
     * getFloat), using initialRotationYIndex.
     */
    @SuppressWarnings("cast")
    public Float realmGet$initialRotationY() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.initialRotationYIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.initialRotationYIndex);
    }

    /**
     * Writes initialRotationY. As in every setter here, a null passed while under construction
     * with acceptDefaultValue false is ignored entirely; it is not turned into a write of null.
     */
    public void realmSet$initialRotationY(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.initialRotationYIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.initialRotationYIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.initialRotationYIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.initialRotationYIndex, value);
        }
    }

    /**
     * Reads initialRotationZ. Each of the three rotation getters touches only its own column.
     */
    @SuppressWarnings("cast")
    public Float realmGet$initialRotationZ() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.initialRotationZIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.initialRotationZIndex);
    }

    /**
     * Writes initialRotationZ, through the table during construction and through the row
     * afterwards.
     */
    public void realmSet$initialRotationZ(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.initialRotationZIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.initialRotationZIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.initialRotationZIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.initialRotationZIndex, value);
        }
    }

    /**
     * Reads the isInitialPositionFixed flag as a nullable Boolean, returning null, false or true.
     * A caller that unboxes the result directly gets a NullPointerException on a null cell.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isInitialPositionFixed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isInitialPositionFixedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isInitialPositionFixedIndex);
    }

    /**
     * Writes isInitialPositionFixed. A null Boolean is sent to setNull before setBoolean is
     * reached, because unboxing null for setBoolean would throw.
     */
    public void realmSet$isInitialPositionFixed(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isInitialPositionFixedIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isInitialPositionFixedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isInitialPositionFixedIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isInitialPositionFixedIndex, value);
        }
    }

    /**
     * Reads isInitialScaleFixed independently of the stored initialScale, so this flag can be true
     * while the scale cell is null.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isInitialScaleFixed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isInitialScaleFixedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isInitialScaleFixedIndex);
    }

    /**
     * Writes isInitialScaleFixed without touching initialScale or the other fixed flags.
     */
    public void realmSet$isInitialScaleFixed(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isInitialScaleFixedIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isInitialScaleFixedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isInitialScaleFixedIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isInitialScaleFixedIndex, value);
        }
    }

    /**
     * Reads isInitialRotationFixed through its own column index, with the same Realm check and
     * null test as the other Boolean getters.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isInitialRotationFixed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isInitialRotationFixedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isInitialRotationFixedIndex);
    }

    /**
     * Writes isInitialRotationFixed. A call under construction with defaults rejected returns
     * before the row is even fetched from proxyState.
     */
    public void realmSet$isInitialRotationFixed(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isInitialRotationFixedIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isInitialRotationFixedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isInitialRotationFixedIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isInitialRotationFixedIndex, value);
        }
    }

    /**
     * Reads isCullingEnabled. The result reflects the cell at the time of this call, because every
     * getter reads the row again instead of keeping a copy.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isCullingEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isCullingEnabledIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCullingEnabledIndex);
    }

    /**
     * Writes isCullingEnabled. Outside construction, the checkIfValid call comes before the write,
     * so a Realm that fails it stops the call before the cell changes.
     */
    public void realmSet$isCullingEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isCullingEnabledIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isCullingEnabledIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isCullingEnabledIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isCullingEnabledIndex, value);
        }
    }

    /**
     * Reads areLightsEnabled, returning null when the cell holds no value.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$areLightsEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.areLightsEnabledIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.areLightsEnabledIndex);
    }

    /**
     * Writes areLightsEnabled. Passing Boolean.FALSE stores false, while passing null stores an
     * empty cell that the getter reports as null.
     */
    public void realmSet$areLightsEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.areLightsEnabledIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.areLightsEnabledIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.areLightsEnabledIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.areLightsEnabledIndex, value);
        }
    }

    /**
     * Reads areShadowsEnabled on its own; nothing here ties the shadows flag to the lights flag.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$areShadowsEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.areShadowsEnabledIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.areShadowsEnabledIndex);
    }

    /**
     * Writes areShadowsEnabled only; the lights flag is neither consulted nor changed.
     */
    public void realmSet$areShadowsEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.areShadowsEnabledIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.areShadowsEnabledIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.areShadowsEnabledIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.areShadowsEnabledIndex, value);
        }
    }

    /**
     * Reads isEnvmapEnabled with the usual validate, null-test and getBoolean sequence.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isEnvmapEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isEnvmapEnabledIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEnvmapEnabledIndex);
    }

    /**
     * Writes isEnvmapEnabled. Which path runs is decided by proxyState.isUnderConstruction() at
     * the moment of the call.
     */
    public void realmSet$isEnvmapEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isEnvmapEnabledIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isEnvmapEnabledIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isEnvmapEnabledIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isEnvmapEnabledIndex, value);
        }
    }

    /**
     * Reads isBumpmapEnabled. A stored false comes back as Boolean.FALSE, not null.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isBumpmapEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isBumpmapEnabledIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isBumpmapEnabledIndex);
    }

    /**
     * Writes isBumpmapEnabled, routing null to setNull in both the construction and the ordinary
     * path.
     */
    public void realmSet$isBumpmapEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isBumpmapEnabledIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isBumpmapEnabledIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isBumpmapEnabledIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isBumpmapEnabledIndex, value);
        }
    }

    /**
     * Reads isFogEnabled from its own column index.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isFogEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isFogEnabledIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFogEnabledIndex);
    }

    /**
     * Writes isFogEnabled. The table-level branch addresses the cell by column index and
     * row.getIndex(); the row-level branch addresses it by column index alone.
     */
    public void realmSet$isFogEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isFogEnabledIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isFogEnabledIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isFogEnabledIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isFogEnabledIndex, value);
        }
    }

    /**
     * Reads isAnimationAutorun, the last of the nineteen columns in declaration order.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isAnimationAutorun() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isAnimationAutorunIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAnimationAutorunIndex);
    }

    /**
     * Writes isAnimationAutorun. When copy and createDetachedCopy transfer a whole object, this is
     * the last setter they call.
     */
    public void realmSet$isAnimationAutorun(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAnimationAutorunIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isAnimationAutorunIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isAnimationAutorunIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isAnimationAutorunIndex, value);
        }
    }

    /**
     * Returns the DisplayConfiguration class in realmSchema, creating it only when absent. A new
     * class gets all nineteen fields with their Realm types, each added with the same three false
     * flags. An existing class is returned as found, without comparing its fields to this list.
     * validateTable expects every one of these columns to be nullable and the table to have no
     * primary key.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("DisplayConfiguration")) {
            // The order of the add calls below is the order in which the columns are added, the
            // same order as FIELD_NAMES and the column-info fields.
            realmObjectSchema = realmSchema.create("DisplayConfiguration");
            realmObjectSchema.add("isFitToViewComputed", RealmFieldType.BOOLEAN, false, false, false);
            realmObjectSchema.add("initialPositionX", RealmFieldType.FLOAT, false, false, false);
            realmObjectSchema.add("initialPositionY", RealmFieldType.FLOAT, false, false, false);
            realmObjectSchema.add("initialPositionZ", RealmFieldType.FLOAT, false, false, false);
            realmObjectSchema.add("initialPositionUnit", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("initialScale", RealmFieldType.FLOAT, false, false, false);
            realmObjectSchema.add("initialRotationX", RealmFieldType.FLOAT, false, false, false);
            realmObjectSchema.add("initialRotationY", RealmFieldType.FLOAT, false, false, false);
            realmObjectSchema.add("initialRotationZ", RealmFieldType.FLOAT, false, false, false);
            realmObjectSchema.add("isInitialPositionFixed", RealmFieldType.BOOLEAN, false, false, false);
            realmObjectSchema.add("isInitialScaleFixed", RealmFieldType.BOOLEAN, false, false, false);
            realmObjectSchema.add("isInitialRotationFixed", RealmFieldType.BOOLEAN, false, false, false);
            realmObjectSchema.add("isCullingEnabled", RealmFieldType.BOOLEAN, false, false, false);
            realmObjectSchema.add("areLightsEnabled", RealmFieldType.BOOLEAN, false, false, false);
            realmObjectSchema.add("areShadowsEnabled", RealmFieldType.BOOLEAN, false, false, false);
            realmObjectSchema.add("isEnvmapEnabled", RealmFieldType.BOOLEAN, false, false, false);
            realmObjectSchema.add("isBumpmapEnabled", RealmFieldType.BOOLEAN, false, false, false);
            realmObjectSchema.add("isFogEnabled", RealmFieldType.BOOLEAN, false, false, false);
            realmObjectSchema.add("isAnimationAutorun", RealmFieldType.BOOLEAN, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.get("DisplayConfiguration");
    }

    /**
     * Checks the stored class_DisplayConfiguration table against this class and returns the column
     * info the accessors will use. Every mismatch throws RealmMigrationNeededException with the
     * Realm path. The checks run in this order: table presence, column count, primary key, then
     * presence, type and nullability for each field. The first failure stops the method.
     */
    public static DisplayConfigurationColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_DisplayConfiguration")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'DisplayConfiguration' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_DisplayConfiguration");
        final long columnCount = table.getColumnCount();
        // Fewer than nineteen columns always throws. More than nineteen throws unless
        // allowExtraColumns is set, in which case it is only logged. For example, 21 columns with
        // the flag true logs at debug level and continues; the same table with the flag false
        // throws.
        if (columnCount != 19) {
            if (columnCount < 19) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 19 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 19 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 19 but was " + columnCount);
            }
        }
        // Maps every column name, extra columns included, to its type, so the per-field checks
        // below test presence and type by name without relying on column positions.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the primary-key and field checks, because the nullability tests below read
        // their column indices from it.
        final DisplayConfigurationColumnInfo columnInfo = new DisplayConfigurationColumnInfo(sharedRealm.getPath(), table);

        // This class declares no primary key, so a primary key in the stored table is reported,
        // naming the column it is set on.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        // Each field gets three checks in turn: its name must be present, its type must match, and
        // its column must accept nulls, since every accessor here can read or write null. For
        // example, an isFitToViewComputed column stored as INTEGER passes the first check and
        // fails the second.
        if (!columnTypes.containsKey("isFitToViewComputed")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isFitToViewComputed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isFitToViewComputed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'isFitToViewComputed' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isFitToViewComputedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isFitToViewComputed' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isFitToViewComputed' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("initialPositionX")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'initialPositionX' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("initialPositionX") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Float' for field 'initialPositionX' in existing Realm file.");
        }
        // Nullability is tested through columnInfo's index rather than the name map, which is why
        // the column info had to exist before these checks.
        if (!table.isColumnNullable(columnInfo.initialPositionXIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'initialPositionX' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'initialPositionX' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("initialPositionY")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'initialPositionY' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("initialPositionY") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Float' for field 'initialPositionY' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.initialPositionYIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'initialPositionY' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'initialPositionY' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("initialPositionZ")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'initialPositionZ' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("initialPositionZ") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Float' for field 'initialPositionZ' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.initialPositionZIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'initialPositionZ' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'initialPositionZ' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("initialPositionUnit")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'initialPositionUnit' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // initialPositionUnit is the only STRING column; its checks follow the same three steps as
        // the Boolean and Float fields.
        if (columnTypes.get("initialPositionUnit") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'initialPositionUnit' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.initialPositionUnitIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'initialPositionUnit' is required. Either set @Required to field 'initialPositionUnit' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("initialScale")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'initialScale' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("initialScale") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Float' for field 'initialScale' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.initialScaleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'initialScale' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'initialScale' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("initialRotationX")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'initialRotationX' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("initialRotationX") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Float' for field 'initialRotationX' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.initialRotationXIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'initialRotationX' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'initialRotationX' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("initialRotationY")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'initialRotationY' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("initialRotationY") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Float' for field 'initialRotationY' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.initialRotationYIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'initialRotationY' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'initialRotationY' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("initialRotationZ")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'initialRotationZ' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("initialRotationZ") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Float' for field 'initialRotationZ' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.initialRotationZIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'initialRotationZ' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'initialRotationZ' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isInitialPositionFixed")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isInitialPositionFixed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isInitialPositionFixed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'isInitialPositionFixed' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isInitialPositionFixedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isInitialPositionFixed' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isInitialPositionFixed' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isInitialScaleFixed")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isInitialScaleFixed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isInitialScaleFixed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'isInitialScaleFixed' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isInitialScaleFixedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isInitialScaleFixed' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isInitialScaleFixed' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isInitialRotationFixed")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isInitialRotationFixed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isInitialRotationFixed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'isInitialRotationFixed' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isInitialRotationFixedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isInitialRotationFixed' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isInitialRotationFixed' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isCullingEnabled")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isCullingEnabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isCullingEnabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'isCullingEnabled' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isCullingEnabledIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isCullingEnabled' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isCullingEnabled' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("areLightsEnabled")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'areLightsEnabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("areLightsEnabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'areLightsEnabled' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.areLightsEnabledIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'areLightsEnabled' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'areLightsEnabled' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("areShadowsEnabled")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'areShadowsEnabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("areShadowsEnabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'areShadowsEnabled' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.areShadowsEnabledIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'areShadowsEnabled' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'areShadowsEnabled' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isEnvmapEnabled")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isEnvmapEnabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isEnvmapEnabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'isEnvmapEnabled' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isEnvmapEnabledIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isEnvmapEnabled' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isEnvmapEnabled' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isBumpmapEnabled")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isBumpmapEnabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isBumpmapEnabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'isBumpmapEnabled' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isBumpmapEnabledIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isBumpmapEnabled' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isBumpmapEnabled' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isFogEnabled")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isFogEnabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isFogEnabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'isFogEnabled' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isFogEnabledIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isFogEnabled' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isFogEnabled' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("isAnimationAutorun")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isAnimationAutorun' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isAnimationAutorun") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'isAnimationAutorun' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isAnimationAutorunIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isAnimationAutorun' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isAnimationAutorun' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only after all nineteen fields pass. The returned info holds indices resolved
        // from this very table.
        return columnInfo;
    }

    /**
     * The table name is the class_ prefix followed by the class name, the same string
     * validateTable looks up.
     */
    public static String getTableName() {
        return "class_DisplayConfiguration";
    }

    /**
     * Returns a DisplayConfiguration that belongs to realm. An object managed by a Realm on
     * another thread is refused with IllegalArgumentException. One managed by a Realm with the
     * same path is returned unchanged. Anything else is copied, whether it is unmanaged or comes
     * from a Realm with a different path, unless cache already maps it to a proxy; in that case
     * the cached proxy is returned.
     */
    public static DisplayConfiguration copyOrUpdate(Realm realm, DisplayConfiguration object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                // The thread check runs before the path check, so an object from another thread is
                // refused even when both Realms share a path.
                if (proxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm file, so no copy is
                // made and the same reference is returned.
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit returns the proxy made earlier with this map, instead of creating a second row for
        // the same source object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DisplayConfiguration) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row for newObject in realm, fills every field from it, and returns the managed
     * proxy. The cache is checked first, so a source object already copied with this map yields
     * its existing proxy.
     */
    public static DisplayConfiguration copy(Realm realm, DisplayConfiguration newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DisplayConfiguration) cachedRealmObject;
        } else {
            // The new row comes from createObjectInternal with false and an empty field list. Its
            // values are then set one field at a time below, reading newObject through the
            // accessor interface.
            DisplayConfiguration realmObject = realm.createObjectInternal(DisplayConfiguration.class, false, Collections.<String>emptyList());
            // The new proxy is entered in the cache before any field is copied, so any lookup of
            // newObject with this map during the copy already finds it.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((DisplayConfigurationRealmProxyInterface) realmObject).realmSet$isFitToViewComputed(((DisplayConfigurationRealmProxyInterface) newObject).realmGet$isFitToViewComputed());
            ((DisplayConfigurationRealmProxyInterface) realmObject).realmSet$initialPositionX(((DisplayConfigurationRealmProxyInterface) newObject).realmGet$initialPositionX());
            ((DisplayConfigurationRealmProxyInterface) realmObject).realmSet$initialPositionY(((DisplayConfigurationRealmProxyInterface) newObject).realmGet$initialPositionY());
            ((DisplayConfigurationRealmProxyInterface) realmObject).realmSet$initialPositionZ(((DisplayConfigurationRealmProxyInterface) newObject).realmGet$initialPositionZ());
            ((DisplayConfigurationRealmProxyInterface) realmObject).realmSet$initialPositionUnit(((DisplayConfigurationRealmProxyInterface) newObject).realmGet$initialPositionUnit());
            ((DisplayConfigurationRealmProxyInterface) realmObject).realmSet$initialScale(((DisplayConfigurationRealmProxyInterface) newObject).realmGet$initialScale());
            ((DisplayConfigurationRealmProxyInterface) realmObject).realmSet$initialRotationX(((DisplayConfigurationRealmProxyInterface) newObject).realmGet$initialRotationX());
            ((DisplayConfigurationRealmProxyInterface) realmObject).realmSet$initialRotationY(((DisplayConfigurationRealmProxyInterface) newObject).realmGet$initialRotationY());
            ((DisplayConfigurationRealmProxyInterface) realmObject).realmSet$initialRotationZ(((DisplayConfigurationRealmProxyInterface) newObject).realmGet$initialRotationZ());
            ((DisplayConfigurationRealmProxyInterface) realmObject).realmSet$isInitialPositionFixed(((DisplayConfigurationRealmProxyInterface) newObject).realmGet$isInitialPositionFixed());
            ((DisplayConfigurationRealmProxyInterface) realmObject).realmSet$isInitialScaleFixed(((DisplayConfigurationRealmProxyInterface) newObject).realmGet$isInitialScaleFixed());
            ((DisplayConfigurationRealmProxyInterface) realmObject).realmSet$isInitialRotationFixed(((DisplayConfigurationRealmProxyInterface) newObject).realmGet$isInitialRotationFixed());
            ((DisplayConfigurationRealmProxyInterface) realmObject).realmSet$isCullingEnabled(((DisplayConfigurationRealmProxyInterface) newObject).realmGet$isCullingEnabled());
            ((DisplayConfigurationRealmProxyInterface) realmObject).realmSet$areLightsEnabled(((DisplayConfigurationRealmProxyInterface) newObject).realmGet$areLightsEnabled());
            ((DisplayConfigurationRealmProxyInterface) realmObject).realmSet$areShadowsEnabled(((DisplayConfigurationRealmProxyInterface) newObject).realmGet$areShadowsEnabled());
            ((DisplayConfigurationRealmProxyInterface) realmObject).realmSet$isEnvmapEnabled(((DisplayConfigurationRealmProxyInterface) newObject).realmGet$isEnvmapEnabled());
            ((DisplayConfigurationRealmProxyInterface) realmObject).realmSet$isBumpmapEnabled(((DisplayConfigurationRealmProxyInterface) newObject).realmGet$isBumpmapEnabled());
            ((DisplayConfigurationRealmProxyInterface) realmObject).realmSet$isFogEnabled(((DisplayConfigurationRealmProxyInterface) newObject).realmGet$isFogEnabled());
            ((DisplayConfigurationRealmProxyInterface) realmObject).realmSet$isAnimationAutorun(((DisplayConfigurationRealmProxyInterface) newObject).realmGet$isAnimationAutorun());
            // By now all nineteen fields of the new row hold newObject's values, nulls included,
            // because each getter's result is passed straight to the matching setter.
            return realmObject;
        }
    }

    /**
     * Builds an unmanaged DisplayConfiguration holding the values of realmObject. The cache shares
     * copies between calls and records the shallowest depth at which each source was reached. A
     * null source, or a depth beyond maxDepth, yields null.
     */
    public static DisplayConfiguration createDetachedCopy(DisplayConfiguration realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0, a call at depth 0 copies while a call at depth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        DisplayConfiguration unmanagedObject;
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // A cached copy is reused as is when the current depth equals or exceeds its minDepth.
            // If this call is shallower, say depth 1 against a cached minDepth of 3, the same
            // object is refilled below and minDepth drops to 1. Later calls at depth 1 or deeper
            // then reuse it.
            if (currentDepth >= cachedObject.minDepth) {
                return (DisplayConfiguration) cachedObject.object;
            }
            unmanagedObject = (DisplayConfiguration) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A fresh plain DisplayConfiguration is cached with the current depth before its
            // fields are set, so a repeated lookup of realmObject finds it.
            unmanagedObject = new DisplayConfiguration();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        }
        ((DisplayConfigurationRealmProxyInterface) unmanagedObject).realmSet$isFitToViewComputed(((DisplayConfigurationRealmProxyInterface) realmObject).realmGet$isFitToViewComputed());
        ((DisplayConfigurationRealmProxyInterface) unmanagedObject).realmSet$initialPositionX(((DisplayConfigurationRealmProxyInterface) realmObject).realmGet$initialPositionX());
        ((DisplayConfigurationRealmProxyInterface) unmanagedObject).realmSet$initialPositionY(((DisplayConfigurationRealmProxyInterface) realmObject).realmGet$initialPositionY());
        ((DisplayConfigurationRealmProxyInterface) unmanagedObject).realmSet$initialPositionZ(((DisplayConfigurationRealmProxyInterface) realmObject).realmGet$initialPositionZ());
        ((DisplayConfigurationRealmProxyInterface) unmanagedObject).realmSet$initialPositionUnit(((DisplayConfigurationRealmProxyInterface) realmObject).realmGet$initialPositionUnit());
        ((DisplayConfigurationRealmProxyInterface) unmanagedObject).realmSet$initialScale(((DisplayConfigurationRealmProxyInterface) realmObject).realmGet$initialScale());
        ((DisplayConfigurationRealmProxyInterface) unmanagedObject).realmSet$initialRotationX(((DisplayConfigurationRealmProxyInterface) realmObject).realmGet$initialRotationX());
        ((DisplayConfigurationRealmProxyInterface) unmanagedObject).realmSet$initialRotationY(((DisplayConfigurationRealmProxyInterface) realmObject).realmGet$initialRotationY());
        ((DisplayConfigurationRealmProxyInterface) unmanagedObject).realmSet$initialRotationZ(((DisplayConfigurationRealmProxyInterface) realmObject).realmGet$initialRotationZ());
        ((DisplayConfigurationRealmProxyInterface) unmanagedObject).realmSet$isInitialPositionFixed(((DisplayConfigurationRealmProxyInterface) realmObject).realmGet$isInitialPositionFixed());
        ((DisplayConfigurationRealmProxyInterface) unmanagedObject).realmSet$isInitialScaleFixed(((DisplayConfigurationRealmProxyInterface) realmObject).realmGet$isInitialScaleFixed());
        ((DisplayConfigurationRealmProxyInterface) unmanagedObject).realmSet$isInitialRotationFixed(((DisplayConfigurationRealmProxyInterface) realmObject).realmGet$isInitialRotationFixed());
        ((DisplayConfigurationRealmProxyInterface) unmanagedObject).realmSet$isCullingEnabled(((DisplayConfigurationRealmProxyInterface) realmObject).realmGet$isCullingEnabled());
        ((DisplayConfigurationRealmProxyInterface) unmanagedObject).realmSet$areLightsEnabled(((DisplayConfigurationRealmProxyInterface) realmObject).realmGet$areLightsEnabled());
        ((DisplayConfigurationRealmProxyInterface) unmanagedObject).realmSet$areShadowsEnabled(((DisplayConfigurationRealmProxyInterface) realmObject).realmGet$areShadowsEnabled());
        ((DisplayConfigurationRealmProxyInterface) unmanagedObject).realmSet$isEnvmapEnabled(((DisplayConfigurationRealmProxyInterface) realmObject).realmGet$isEnvmapEnabled());
        ((DisplayConfigurationRealmProxyInterface) unmanagedObject).realmSet$isBumpmapEnabled(((DisplayConfigurationRealmProxyInterface) realmObject).realmGet$isBumpmapEnabled());
        ((DisplayConfigurationRealmProxyInterface) unmanagedObject).realmSet$isFogEnabled(((DisplayConfigurationRealmProxyInterface) realmObject).realmGet$isFogEnabled());
        ((DisplayConfigurationRealmProxyInterface) unmanagedObject).realmSet$isAnimationAutorun(((DisplayConfigurationRealmProxyInterface) realmObject).realmGet$isAnimationAutorun());
        // The field copies above cast the new plain object to
        // DisplayConfigurationRealmProxyInterface. This requires DisplayConfiguration itself to
        // implement that interface; otherwise the first cast throws ClassCastException.
        return unmanagedObject;
    }

    /**
     * Gives RealmObjectProxy callers, such as copyOrUpdate, access to this proxy's state. The
     * result is null until realm$injectObjectContext has run.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
