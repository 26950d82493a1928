/*
 * Declares boxed getter and setter pairs for the five PasswordPolicy fields, through which the
 * copy helpers read and write both managed proxies and plain objects.
 */
package io.realm;

public interface PasswordPolicyRealmProxyInterface {
    public Long realmGet$minLength();
    public void realmSet$minLength(Long value);
    public Long realmGet$maxLength();
    public void realmSet$maxLength(Long value);
    public Long realmGet$minDigitsCount();
    public void realmSet$minDigitsCount(Long value);
    public Long realmGet$minSymbolsCount();
    public void realmSet$minSymbolsCount(Long value);
    public Boolean realmGet$requiresMixedCase();
    public void realmSet$requiresMixedCase(Boolean value);
}
