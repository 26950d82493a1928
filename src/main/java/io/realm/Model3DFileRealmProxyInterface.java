/*
 * Declares Realm get and set accessor pairs for a model file's two string identifiers.
 */
package io.realm;

public interface Model3DFileRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$ownerUuid();
    public void realmSet$ownerUuid(String value);
}
