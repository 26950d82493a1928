/*
 * Declares Realm get and set accessor pairs for the three Position values of a model view:
 * position, center and up.
 */
package io.realm;

import com.ar.lornelin.arplayer.model.Position;

public interface ModelViewRealmProxyInterface {
    public Position realmGet$position();
    public void realmSet$position(Position value);
    public Position realmGet$center();
    public void realmSet$center(Position value);
    public Position realmGet$up();
    public void realmSet$up(Position value);
}
