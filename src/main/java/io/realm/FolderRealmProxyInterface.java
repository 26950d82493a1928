/*
 * Declares the get and set accessor pairs that Realm uses to read and write each stored field of a
 * folder record, covering two boolean flags, string identifiers, an update time and linked
 * objects.
 */
package io.realm;

import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.arplayer.model.Thumbnail;

import java.util.Date;

public interface FolderRealmProxyInterface {
    public boolean realmGet$isDefault();
    public void realmSet$isDefault(boolean value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public boolean realmGet$isAccessible();
    public void realmSet$isAccessible(boolean value);
    public String realmGet$ownerUuid();
    public void realmSet$ownerUuid(String value);
    /**
     * Models is a RealmList holding many ordered Model3D links, whereas each thumbnail accessor
     * below refers to a single Thumbnail object.
     */
    public RealmList<Model3D> realmGet$models();
    public void realmSet$models(RealmList<Model3D> value);
    public Thumbnail realmGet$smallThumbnail();
    public void realmSet$smallThumbnail(Thumbnail value);
    public Thumbnail realmGet$largeThumbnail();
    public void realmSet$largeThumbnail(Thumbnail value);
}
