/*
 * Stores the current OAuth token and the application credentials needed to request or refresh one.
 */
package com.ar.lornelin.arplayer.services;

public interface TokenManager {

    String getAccessToken();

    String getTokenType();

    String getRefreshToken();

    boolean hasToken();

    void setToken(OAuthToken oAuthToken);

    String getAppId();

    String getAppSecret();
}
