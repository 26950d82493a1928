/*
 * Holds a 3D model as parsed from JSON by Gson and stored in Realm under its uuid: text details,
 * owner data, state flags, timestamps, URLs for the model, watermark and website, and nested
 * objects for the file, thumbnails, display settings and computed size. Each public getter and
 * setter hands off to the matching realmGet$ or realmSet$ method, and only those methods touch the
 * fields, so a Realm proxy subclass that overrides them sees every read and write. getThumbnailUrl
 * derives the display URL from the large thumbnail.
 */
package com.ar.lornelin.arplayer.model;

import com.google.gson.annotations.SerializedName;

import io.realm.Model3DRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Model3D extends RealmObject implements AbstractDisplayableModel, Model3DRealmProxyInterface {

    /**
     * Primary key: Realm keeps one object per uuid, so two models with the same uuid cannot both
     * be stored.
     */
    @PrimaryKey
    private String uuid;
    private String name;
    private String description;
    /**
     * Category and placement are plain strings, with no fixed set of values checked here.
     */
    private String category;
    private String placement;
    /**
     * Kept as raw text from processing_state; no enum or check limits its values here.
     */
    @SerializedName("processing_state")
    private String processingState;
    private String author;
    /**
     * All tags are kept in one string; this class does not split them.
     */
    private String tags;
    @SerializedName("owner_username")
    private String ownerUsername;
    @SerializedName("owner_google_analytics_id")
    private String ownerGoogleAnalyticsId;
    /**
     * Wrapper Booleans stay null when their JSON key is missing, so null must be told apart from
     * false; unboxing a null one throws NullPointerException.
     */
    @SerializedName("is_public")
    private Boolean isPublic;
    /**
     * Has no SerializedName, so the JSON keys are bookmark and history as written.
     */
    private Boolean bookmark;
    private Boolean history;
    @SerializedName("is_enabled")
    private Boolean isEnabled;
    /**
     * Dates are parsed by Gson from created_at and updated_at; the accepted format depends on the
     * Gson instance doing the parsing.
     */
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("updated_at")
    private Date updatedAt;
    @SerializedName("owner_uuid")
    private String ownerUuid;
    /**
     * URL strings are stored as given; none is checked or resolved here.
     */
    @SerializedName("model_url")
    private String modelUrl;
    @SerializedName("watermark_url")
    private String watermarkUrl;
    @SerializedName("website_url")
    private String websiteUrl;
    /**
     * Nested object from model3d_file; null when the key is absent.
     */
    @SerializedName("model3d_file")
    private Model3DFile model3DFile;
    @SerializedName("small_thumbnail")
    private Thumbnail smallThumbnail;
    @SerializedName("large_thumbnail")
    private Thumbnail largeThumbnail;
    /**
     * Display settings and the computed size are nested objects; either may be null, so check
     * before reading their members.
     */
    @SerializedName("display_configuration")
    private DisplayConfiguration displayConfiguration;
    /**
     * Uses Dimension, whose x, y and z are nullable Floats plus a unit string; for example, x=1.5,
     * y=2.0, z=0.5 in whatever unit the unit string names.
     */
    @SerializedName("computed_dimension")
    private Dimension computedDimension;

    /**
     * Reads through realmGet$uuid rather than the field, as every getter here does.
     */
    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Description, like the other text getters, may return null when its key is missing.
     */
    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getCategory() {
        return realmGet$category();
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public String getPlacement() {
        return realmGet$placement();
    }

    public void setPlacement(String placement) {
        realmSet$placement(placement);
    }

    public String getProcessingState() {
        return realmGet$processingState();
    }

    public void setProcessingState(String processingState) {
        realmSet$processingState(processingState);
    }

    /**
     * author is a separate string from ownerUsername; nothing links the two here.
     */
    public String getAuthor() {
        return realmGet$author();
    }

    public void setAuthor(String author) {
        realmSet$author(author);
    }

    public String getTags() {
        return realmGet$tags();
    }

    public void setTags(String tags) {
        realmSet$tags(tags);
    }

    public String getOwnerUsername() {
        return realmGet$ownerUsername();
    }

    public void setOwnerUsername(String ownerUsername) {
        realmSet$ownerUsername(ownerUsername);
    }

    /**
     * Holds the owner's analytics id as sent under owner_google_analytics_id, stored as text only.
     */
    public String getOwnerGoogleAnalyticsId() {
        return realmGet$ownerGoogleAnalyticsId();
    }

    public void setOwnerGoogleAnalyticsId(String ownerGoogleAnalyticsId) {
        realmSet$ownerGoogleAnalyticsId(ownerGoogleAnalyticsId);
    }

    /**
     * Returns the wrapper as is; a null result means the flag was never set, not false.
     */
    public Boolean getIsPublic() {
        return realmGet$isPublic();
    }

    public void setIsPublic(Boolean isPublic) {
        realmSet$isPublic(isPublic);
    }

    public Boolean getBookmark() {
        return realmGet$bookmark();
    }

    public void setBookmark(Boolean bookmark) {
        realmSet$bookmark(bookmark);
    }

    public Boolean getHistory() {
        return realmGet$history();
    }

    public void setHistory(Boolean history) {
        realmSet$history(history);
    }

    /**
     * Null when is_enabled was absent; treat it separately from an explicit false.
     */
    public Boolean getIsEnabled() {
        return realmGet$isEnabled();
    }

    public void setIsEnabled(Boolean isEnabled) {
        realmSet$isEnabled(isEnabled);
    }

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    /**
     * updatedAt is independent of createdAt; nothing here keeps it at or after createdAt.
     */
    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public String getOwnerUuid() {
        return realmGet$ownerUuid();
    }

    public void setOwnerUuid(String ownerUuid) {
        realmSet$ownerUuid(ownerUuid);
    }

    /**
     * Model, watermark and website URLs each come from their own key and can be null
     * independently.
     */
    public String getModelUrl() {
        return realmGet$modelUrl();
    }

    public void setModelUrl(String modelUrl) {
        realmSet$modelUrl(modelUrl);
    }

    public String getWatermarkUrl() {
        return realmGet$watermarkUrl();
    }

    public void setWatermarkUrl(String watermarkUrl) {
        realmSet$watermarkUrl(watermarkUrl);
    }

    public String getWebsiteUrl() {
        return realmGet$websiteUrl();
    }

    public void setWebsiteUrl(String websiteUrl) {
        realmSet$websiteUrl(websiteUrl);
    }

    /**
     * May be null when the JSON had no model3d_file key; check before reading the file.
     */
    public Model3DFile getModel3DFile() {
        return realmGet$model3DFile();
    }

    public void setModel3DFile(Model3DFile model3DFile) {
        realmSet$model3DFile(model3DFile);
    }

    /**
     * Small and large thumbnails are independent; only the large one feeds getThumbnailUrl.
     */
    public Thumbnail getSmallThumbnail() {
        return realmGet$smallThumbnail();
    }

    public void setSmallThumbnail(Thumbnail smallThumbnail) {
        realmSet$smallThumbnail(smallThumbnail);
    }

    public Thumbnail getLargeThumbnail() {
        return realmGet$largeThumbnail();
    }

    public void setLargeThumbnail(Thumbnail largeThumbnail) {
        realmSet$largeThumbnail(largeThumbnail);
    }

    public DisplayConfiguration getDisplayConfiguration() {
        return realmGet$displayConfiguration();
    }

    public void setDisplayConfiguration(DisplayConfiguration displayConfiguration) {
        realmSet$displayConfiguration(displayConfiguration);
    }

    public Dimension getComputedDimension() {
        return realmGet$computedDimension();
    }

    public void setComputedDimension(Dimension computedDimension) {
        realmSet$computedDimension(computedDimension);
    }

    /**
     * Derives the URL from the large thumbnail, reading it through realmGet$ twice; for example, a
     * model with only a small thumbnail returns null, since the small one is never consulted.
     */
    @Override
    public String getThumbnailUrl() {
        return realmGet$largeThumbnail() != null ? realmGet$largeThumbnail().getUrl() : null;
    }

    /**
     * Direct field access with no checks; each realmGet$ and realmSet$ pair below reads or writes
     * exactly one field.
     */
    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public String realmGet$placement() {
        return placement;
    }

    @Override
    public void realmSet$placement(String placement) {
        this.placement = placement;
    }

    /**
     * Holds whatever processing_state text was last set, with no transition rules.
     */
    @Override
    public String realmGet$processingState() {
        return processingState;
    }

    @Override
    public void realmSet$processingState(String processingState) {
        this.processingState = processingState;
    }

    @Override
    public String realmGet$author() {
        return author;
    }

    @Override
    public void realmSet$author(String author) {
        this.author = author;
    }

    @Override
    public String realmGet$tags() {
        return tags;
    }

    @Override
    public void realmSet$tags(String tags) {
        this.tags = tags;
    }

    @Override
    public String realmGet$ownerUsername() {
        return ownerUsername;
    }

    @Override
    public void realmSet$ownerUsername(String ownerUsername) {
        this.ownerUsername = ownerUsername;
    }

    @Override
    public String realmGet$ownerGoogleAnalyticsId() {
        return ownerGoogleAnalyticsId;
    }

    @Override
    public void realmSet$ownerGoogleAnalyticsId(String ownerGoogleAnalyticsId) {
        this.ownerGoogleAnalyticsId = ownerGoogleAnalyticsId;
    }

    /**
     * Returns the wrapper field unchanged, so null passes through to getIsPublic.
     */
    @Override
    public Boolean realmGet$isPublic() {
        return isPublic;
    }

    @Override
    public void realmSet$isPublic(Boolean isPublic) {
        this.isPublic = isPublic;
    }

    @Override
    public Boolean realmGet$bookmark() {
        return bookmark;
    }

    @Override
    public void realmSet$bookmark(Boolean bookmark) {
        this.bookmark = bookmark;
    }

    @Override
    public Boolean realmGet$history() {
        return history;
    }

    @Override
    public void realmSet$history(Boolean history) {
        this.history = history;
    }

    /**
     * Returns the field directly; null passes through to getIsEnabled.
     */
    @Override
    public Boolean realmGet$isEnabled() {
        return isEnabled;
    }

    @Override
    public void realmSet$isEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String realmGet$ownerUuid() {
        return ownerUuid;
    }

    @Override
    public void realmSet$ownerUuid(String ownerUuid) {
        this.ownerUuid = ownerUuid;
    }

    @Override
    public String realmGet$modelUrl() {
        return modelUrl;
    }

    @Override
    public void realmSet$modelUrl(String modelUrl) {
        this.modelUrl = modelUrl;
    }

    @Override
    public String realmGet$watermarkUrl() {
        return watermarkUrl;
    }

    @Override
    public void realmSet$watermarkUrl(String watermarkUrl) {
        this.watermarkUrl = watermarkUrl;
    }

    @Override
    public String realmGet$websiteUrl() {
        return websiteUrl;
    }

    @Override
    public void realmSet$websiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    /**
     * Returns the nested object held in the field; null if none was set.
     */
    @Override
    public Model3DFile realmGet$model3DFile() {
        return model3DFile;
    }

    @Override
    public void realmSet$model3DFile(Model3DFile model3DFile) {
        this.model3DFile = model3DFile;
    }

    @Override
    public Thumbnail realmGet$smallThumbnail() {
        return smallThumbnail;
    }

    @Override
    public void realmSet$smallThumbnail(Thumbnail smallThumbnail) {
        this.smallThumbnail = smallThumbnail;
    }

    /**
     * Backs getLargeThumbnail and both reads inside getThumbnailUrl.
     */
    @Override
    public Thumbnail realmGet$largeThumbnail() {
        return largeThumbnail;
    }

    @Override
    public void realmSet$largeThumbnail(Thumbnail largeThumbnail) {
        this.largeThumbnail = largeThumbnail;
    }

    /**
     * Backs getDisplayConfiguration; null when display_configuration was absent and nothing was
     * set.
     */
    @Override
    public DisplayConfiguration realmGet$displayConfiguration() {
        return displayConfiguration;
    }

    @Override
    public void realmSet$displayConfiguration(DisplayConfiguration displayConfiguration) {
        this.displayConfiguration = displayConfiguration;
    }

    /**
     * Backs getComputedDimension; null when computed_dimension was absent.
     */
    @Override
    public Dimension realmGet$computedDimension() {
        return computedDimension;
    }

    @Override
    public void realmSet$computedDimension(Dimension computedDimension) {
        this.computedDimension = computedDimension;
    }
}
