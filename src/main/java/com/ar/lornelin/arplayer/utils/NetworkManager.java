/*
 * Contract for connectivity checks and an observable connected-status stream.
 */
package com.ar.lornelin.arplayer.utils;

import rx.Observable;

public interface NetworkManager {

    boolean isOnline();

    Observable<Boolean> getNetworkConnectedStatus();

    void bind();

    void unbind();
}
