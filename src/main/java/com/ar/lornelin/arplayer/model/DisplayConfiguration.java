/*
 * Holds a model's display settings, parsed from JSON and stored through Realm. Each setting is
 * boxed, so a key absent from the JSON stays null, and AugmentPlayerImpl.applyDisplayConfiguration
 * copies only the non-null ones onto the engine's configuration. The public getters read through
 * the realmGet$ accessors rather than the fields, so a Realm proxy that overrides those accessors
 * supplies the stored values. fromModel3dConfiguration goes the other way, building an object from
 * the engine's configuration. Two convenience methods turn a nullable flag into a plain boolean.
 */
package com.ar.lornelin.arplayer.model;

import augment.core.Model3dConfiguration;

import com.google.gson.annotations.SerializedName;

import io.realm.DisplayConfigurationRealmProxyInterface;
import io.realm.RealmObject;

public class DisplayConfiguration extends RealmObject implements DisplayConfigurationRealmProxyInterface {

    /**
     * Each SerializedName gives the JSON key that Gson reads into the field below it; the keys
     * follow the engine's setting names, and a missing key leaves the field null.
     */
    @SerializedName("is_fit_to_view_computed")
    private Boolean isFitToViewComputed;
    @SerializedName("initial_position_x")
    private Float initialPositionX;
    @SerializedName("initial_position_y")
    private Float initialPositionY;
    @SerializedName("initial_position_z")
    private Float initialPositionZ;
    /**
     * Kept as text. It becomes an engine unit through Augment.from_string when applied, and comes
     * back through the engine value's toString in fromModel3dConfiguration.
     */
    @SerializedName("initial_position_unit")
    private String initialPositionUnit;
    /**
     * Scale of the model when first shown; when it is null, the engine configuration keeps its own
     * value.
     */
    @SerializedName("initial_scale")
    private Float initialScale;
    @SerializedName("initial_rotation_x")
    private Float initialRotationX;
    @SerializedName("initial_rotation_y")
    private Float initialRotationY;
    @SerializedName("initial_rotation_z")
    private Float initialRotationZ;
    /**
     * The three fixed flags go to the engine unchanged; isInitialRotationFixed below reads the
     * rotation flag as false when it is unset.
     */
    @SerializedName("is_initial_position_fixed")
    private Boolean isInitialPositionFixed;
    @SerializedName("is_initial_scale_fixed")
    private Boolean isInitialScaleFixed;
    @SerializedName("is_initial_rotation_fixed")
    private Boolean isInitialRotationFixed;
    @SerializedName("is_culling_enabled")
    private Boolean isCullingEnabled;
    @SerializedName("are_lights_enabled")
    private Boolean areLightsEnabled;
    /**
     * After it is applied to the engine configuration, AugmentPlayerImpl reads this setting back
     * to seed its own shadow flag.
     */
    @SerializedName("are_shadows_enabled")
    private Boolean areShadowsEnabled;
    @SerializedName("is_envmap_enabled")
    private Boolean isEnvmapEnabled;
    @SerializedName("is_bumpmap_enabled")
    private Boolean isBumpmapEnabled;
    @SerializedName("is_fog_enabled")
    private Boolean isFogEnabled;
    /**
     * Maps to the engine's animation_autorun setting, the one key whose engine name drops the is_
     * prefix.
     */
    @SerializedName("is_animation_autorun")
    private Boolean isAnimationAutorun;

    /**
     * Returns null when unset; a caller must check before unboxing, as applyDisplayConfiguration
     * does, or it gets a NullPointerException.
     */
    public Boolean getIsFitToViewComputed() {
        return realmGet$isFitToViewComputed();
    }

    public Float getInitialPositionX() {
        return realmGet$initialPositionX();
    }

    public Float getInitialPositionY() {
        return realmGet$initialPositionY();
    }

    public Float getInitialPositionZ() {
        return realmGet$initialPositionZ();
    }

    /**
     * Returns the unit text exactly as stored, or null.
     */
    public String getInitialPositionUnit() {
        return realmGet$initialPositionUnit();
    }

    public Float getInitialScale() {
        return realmGet$initialScale();
    }

    public Float getInitialRotationX() {
        return realmGet$initialRotationX();
    }

    public Float getInitialRotationY() {
        return realmGet$initialRotationY();
    }

    public Float getInitialRotationZ() {
        return realmGet$initialRotationZ();
    }

    public Boolean getIsInitialPositionFixed() {
        return realmGet$isInitialPositionFixed();
    }

    public Boolean getIsInitialScaleFixed() {
        return realmGet$isInitialScaleFixed();
    }

    /**
     * Nullable; isInitialRotationFixed below gives a plain true or false.
     */
    public Boolean getIsInitialRotationFixed() {
        return realmGet$isInitialRotationFixed();
    }

    public Boolean getIsCullingEnabled() {
        return realmGet$isCullingEnabled();
    }

    public Boolean getAreLightsEnabled() {
        return realmGet$areLightsEnabled();
    }

    /**
     * Nullable; areShadowsEnabled below gives a plain true or false.
     */
    public Boolean getAreShadowsEnabled() {
        return realmGet$areShadowsEnabled();
    }

    public Boolean getIsEnvmapEnabled() {
        return realmGet$isEnvmapEnabled();
    }

    public Boolean getIsBumpmapEnabled() {
        return realmGet$isBumpmapEnabled();
    }

    public Boolean getIsFogEnabled() {
        return realmGet$isFogEnabled();
    }

    public Boolean getIsAnimationAutorun() {
        return realmGet$isAnimationAutorun();
    }

    /**
     * Whether the model casts shadows (false when the configuration does not say).
     */
    public boolean areShadowsEnabled() {
        // Only a stored TRUE gives true; FALSE and null both give false.
        return Boolean.TRUE.equals(realmGet$areShadowsEnabled());
    }

    /**
     * Whether the user may not rotate the model (false when the configuration does not say).
     */
    public boolean isInitialRotationFixed() {
        // Same rule as areShadowsEnabled: a null flag reads as false, which leaves rotation
        // allowed.
        return Boolean.TRUE.equals(realmGet$isInitialRotationFixed());
    }

    /**
     * The display configuration of a model as the engine holds it.
     */
    public static DisplayConfiguration fromModel3dConfiguration(Model3dConfiguration configuration) {
        // Created with new, so it is unmanaged until it is stored in a Realm. Every setting is
        // copied from the engine configuration, so none stays null unless the engine returns null.
        DisplayConfiguration displayConfiguration = new DisplayConfiguration();
        displayConfiguration.realmSet$isFitToViewComputed(configuration.getIs_fit_to_view_computed());
        displayConfiguration.realmSet$initialPositionX(configuration.getInitial_position_x());
        displayConfiguration.realmSet$initialPositionY(configuration.getInitial_position_y());
        displayConfiguration.realmSet$initialPositionZ(configuration.getInitial_position_z());
        // A null engine unit stays null instead of becoming the text "null".
        displayConfiguration.realmSet$initialPositionUnit(configuration.getInitial_position_unit() != null
                ? configuration.getInitial_position_unit().toString() : null);
        displayConfiguration.realmSet$initialScale(configuration.getInitial_scale());
        displayConfiguration.realmSet$initialRotationX(configuration.getInitial_rotation_x());
        displayConfiguration.realmSet$initialRotationY(configuration.getInitial_rotation_y());
        displayConfiguration.realmSet$initialRotationZ(configuration.getInitial_rotation_z());
        displayConfiguration.realmSet$isInitialPositionFixed(configuration.getIs_initial_position_fixed());
        displayConfiguration.realmSet$isInitialScaleFixed(configuration.getIs_initial_scale_fixed());
        displayConfiguration.realmSet$isInitialRotationFixed(configuration.getIs_initial_rotation_fixed());
        displayConfiguration.realmSet$isCullingEnabled(configuration.getIs_culling_enabled());
        displayConfiguration.realmSet$areLightsEnabled(configuration.getAre_lights_enabled());
        displayConfiguration.realmSet$areShadowsEnabled(configuration.getAre_shadows_enabled());
        displayConfiguration.realmSet$isEnvmapEnabled(configuration.getIs_envmap_enabled());
        displayConfiguration.realmSet$isBumpmapEnabled(configuration.getIs_bumpmap_enabled());
        displayConfiguration.realmSet$isFogEnabled(configuration.getIs_fog_enabled());
        displayConfiguration.realmSet$isAnimationAutorun(configuration.getAnimation_autorun());
        return displayConfiguration;
    }

    /**
     * The realmGet$ and realmSet$ pairs below read and write the plain fields; on an unmanaged
     * object these fields are the storage itself, and both the getters above and
     * fromModel3dConfiguration go through them.
     */
    @Override
    public Boolean realmGet$isFitToViewComputed() {
        return isFitToViewComputed;
    }

    /**
     * Setters accept null, which marks a setting as unset.
     */
    @Override
    public void realmSet$isFitToViewComputed(Boolean isFitToViewComputed) {
        this.isFitToViewComputed = isFitToViewComputed;
    }

    @Override
    public Float realmGet$initialPositionX() {
        return initialPositionX;
    }

    @Override
    public void realmSet$initialPositionX(Float initialPositionX) {
        this.initialPositionX = initialPositionX;
    }

    @Override
    public Float realmGet$initialPositionY() {
        return initialPositionY;
    }

    @Override
    public void realmSet$initialPositionY(Float initialPositionY) {
        this.initialPositionY = initialPositionY;
    }

    @Override
    public Float realmGet$initialPositionZ() {
        return initialPositionZ;
    }

    @Override
    public void realmSet$initialPositionZ(Float initialPositionZ) {
        this.initialPositionZ = initialPositionZ;
    }

    @Override
    public String realmGet$initialPositionUnit() {
        return initialPositionUnit;
    }

    /**
     * The text is not checked here; it is converted only when applied to the engine configuration.
     */
    @Override
    public void realmSet$initialPositionUnit(String initialPositionUnit) {
        this.initialPositionUnit = initialPositionUnit;
    }

    @Override
    public Float realmGet$initialScale() {
        return initialScale;
    }

    @Override
    public void realmSet$initialScale(Float initialScale) {
        this.initialScale = initialScale;
    }

    @Override
    public Float realmGet$initialRotationX() {
        return initialRotationX;
    }

    @Override
    public void realmSet$initialRotationX(Float initialRotationX) {
        this.initialRotationX = initialRotationX;
    }

    @Override
    public Float realmGet$initialRotationY() {
        return initialRotationY;
    }

    @Override
    public void realmSet$initialRotationY(Float initialRotationY) {
        this.initialRotationY = initialRotationY;
    }

    @Override
    public Float realmGet$initialRotationZ() {
        return initialRotationZ;
    }

    @Override
    public void realmSet$initialRotationZ(Float initialRotationZ) {
        this.initialRotationZ = initialRotationZ;
    }

    @Override
    public Boolean realmGet$isInitialPositionFixed() {
        return isInitialPositionFixed;
    }

    @Override
    public void realmSet$isInitialPositionFixed(Boolean isInitialPositionFixed) {
        this.isInitialPositionFixed = isInitialPositionFixed;
    }

    @Override
    public Boolean realmGet$isInitialScaleFixed() {
        return isInitialScaleFixed;
    }

    @Override
    public void realmSet$isInitialScaleFixed(Boolean isInitialScaleFixed) {
        this.isInitialScaleFixed = isInitialScaleFixed;
    }

    @Override
    public Boolean realmGet$isInitialRotationFixed() {
        return isInitialRotationFixed;
    }

    /**
     * Feeds isInitialRotationFixed, where null reads as false.
     */
    @Override
    public void realmSet$isInitialRotationFixed(Boolean isInitialRotationFixed) {
        this.isInitialRotationFixed = isInitialRotationFixed;
    }

    @Override
    public Boolean realmGet$isCullingEnabled() {
        return isCullingEnabled;
    }

    @Override
    public void realmSet$isCullingEnabled(Boolean isCullingEnabled) {
        this.isCullingEnabled = isCullingEnabled;
    }

    @Override
    public Boolean realmGet$areLightsEnabled() {
        return areLightsEnabled;
    }

    @Override
    public void realmSet$areLightsEnabled(Boolean areLightsEnabled) {
        this.areLightsEnabled = areLightsEnabled;
    }

    @Override
    public Boolean realmGet$areShadowsEnabled() {
        return areShadowsEnabled;
    }

    /**
     * Feeds both areShadowsEnabled and getAreShadowsEnabled.
     */
    @Override
    public void realmSet$areShadowsEnabled(Boolean areShadowsEnabled) {
        this.areShadowsEnabled = areShadowsEnabled;
    }

    @Override
    public Boolean realmGet$isEnvmapEnabled() {
        return isEnvmapEnabled;
    }

    @Override
    public void realmSet$isEnvmapEnabled(Boolean isEnvmapEnabled) {
        this.isEnvmapEnabled = isEnvmapEnabled;
    }

    @Override
    public Boolean realmGet$isBumpmapEnabled() {
        return isBumpmapEnabled;
    }

    @Override
    public void realmSet$isBumpmapEnabled(Boolean isBumpmapEnabled) {
        this.isBumpmapEnabled = isBumpmapEnabled;
    }

    @Override
    public Boolean realmGet$isFogEnabled() {
        return isFogEnabled;
    }

    @Override
    public void realmSet$isFogEnabled(Boolean isFogEnabled) {
        this.isFogEnabled = isFogEnabled;
    }

    @Override
    public Boolean realmGet$isAnimationAutorun() {
        return isAnimationAutorun;
    }

    /**
     * Last of the accessors; each of the 19 settings has exactly one realmGet$ and one realmSet$.
     */
    @Override
    public void realmSet$isAnimationAutorun(Boolean isAnimationAutorun) {
        this.isAnimationAutorun = isAnimationAutorun;
    }
}
