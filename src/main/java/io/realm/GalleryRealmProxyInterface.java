/*
 * Declares the get and set accessor pairs that Realm uses for a gallery record's fields: text
 * identifiers, an update time, a thumbnail URL string and two Thumbnail object links.
 */
package io.realm;

import com.ar.lornelin.arplayer.model.Thumbnail;

import java.util.Date;

public interface GalleryRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public String realmGet$thumbnailUrl();
    public void realmSet$thumbnailUrl(String value);
    public Thumbnail realmGet$smallThumbnail();
    public void realmSet$smallThumbnail(Thumbnail value);
    public Thumbnail realmGet$largeThumbnail();
    public void realmSet$largeThumbnail(Thumbnail value);
}
