/*
 * Declares realmGet$ and realmSet$ pairs for an id string, a Folder and a Boolean flag that may be
 * null.
 */
package io.realm;

import com.ar.lornelin.arplayer.model.Folder;

public interface LicenseHolderRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Folder realmGet$folder();
    public void realmSet$folder(Folder value);
    public Boolean realmGet$canSynchronise();
    public void realmSet$canSynchronise(Boolean value);
}
