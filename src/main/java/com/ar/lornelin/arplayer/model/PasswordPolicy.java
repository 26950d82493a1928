/*
 * Holds password rules from the API, parsed by Gson from snake_case keys and stored in Realm with
 * no primary key: length bounds, minimum digit and symbol counts, and a mixed-case flag. Each
 * public getter and setter delegates to the matching realmGet$ or realmSet$ method, which alone
 * touch the fields, so a Realm proxy subclass can intercept every access. Nothing here checks a
 * password against these rules.
 */
package com.ar.lornelin.arplayer.model;

import com.google.gson.annotations.SerializedName;

import io.realm.PasswordPolicyRealmProxyInterface;
import io.realm.RealmObject;

public class PasswordPolicy extends RealmObject implements PasswordPolicyRealmProxyInterface {

    /**
     * Long and Boolean wrappers stay null when a key is missing, so null marks a missing key
     * rather than zero; unboxing a null one throws NullPointerException.
     */
    @SerializedName("min_length")
    private Long minLength;
    /**
     * Stored as received; nothing checks that minLength is at most maxLength, so values such as 12
     * and 8 would both be kept.
     */
    @SerializedName("max_length")
    private Long maxLength;
    @SerializedName("min_digits_count")
    private Long minDigitsCount;
    @SerializedName("min_symbols_count")
    private Long minSymbolsCount;
    @SerializedName("requires_mixed_case")
    private Boolean requiresMixedCase;

    public Long getMinLength() {
        return realmGet$minLength();
    }

    public void setMinLength(Long minLength) {
        realmSet$minLength(minLength);
    }

    public Long getMaxLength() {
        return realmGet$maxLength();
    }

    public void setMaxLength(Long maxLength) {
        realmSet$maxLength(maxLength);
    }

    public Long getMinDigitsCount() {
        return realmGet$minDigitsCount();
    }

    public void setMinDigitsCount(Long minDigitsCount) {
        realmSet$minDigitsCount(minDigitsCount);
    }

    public Long getMinSymbolsCount() {
        return realmGet$minSymbolsCount();
    }

    public void setMinSymbolsCount(Long minSymbolsCount) {
        realmSet$minSymbolsCount(minSymbolsCount);
    }

    public Boolean getRequiresMixedCase() {
        return realmGet$requiresMixedCase();
    }

    public void setRequiresMixedCase(Boolean requiresMixedCase) {
        realmSet$requiresMixedCase(requiresMixedCase);
    }

    @Override
    public Long realmGet$minLength() {
        return minLength;
    }

    @Override
    public void realmSet$minLength(Long minLength) {
        this.minLength = minLength;
    }

    @Override
    public Long realmGet$maxLength() {
        return maxLength;
    }

    @Override
    public void realmSet$maxLength(Long maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public Long realmGet$minDigitsCount() {
        return minDigitsCount;
    }

    @Override
    public void realmSet$minDigitsCount(Long minDigitsCount) {
        this.minDigitsCount = minDigitsCount;
    }

    @Override
    public Long realmGet$minSymbolsCount() {
        return minSymbolsCount;
    }

    @Override
    public void realmSet$minSymbolsCount(Long minSymbolsCount) {
        this.minSymbolsCount = minSymbolsCount;
    }

    /**
     * Returns the wrapper unchanged, so a missing requires_mixed_case key reaches
     * getRequiresMixedCase as null.
     */
    @Override
    public Boolean realmGet$requiresMixedCase() {
        return requiresMixedCase;
    }

    @Override
    public void realmSet$requiresMixedCase(Boolean requiresMixedCase) {
        this.requiresMixedCase = requiresMixedCase;
    }
}
