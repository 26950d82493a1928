/*
 * Immutable JSON body for the OAuth token endpoint, which Gson serializes under the OAuth field
 * names. The constructor is private, so the single factory is the only way to build one, and every
 * instance therefore uses the "password" grant.
 */
package com.ar.lornelin.arplayer.payloads;

import com.google.gson.annotations.SerializedName;

/**
 * Body of an OAuth token request.
 */
public class AuthenticationServiceRequestPayload {

    @SerializedName("grant_type")
    private final String grantType;
    @SerializedName("client_id")
    private final String clientId;
    @SerializedName("client_secret")
    private final String clientSecret;
    private final String username;
    private final String password;

    /**
     * Stores all five values as given, nulls included; by default Gson leaves null fields out of
     * the body.
     */
    private AuthenticationServiceRequestPayload(String grantType, String clientId, String clientSecret,
                                                String username, String password) {
        this.grantType = grantType;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.username = username;
        this.password = password;
    }

    /**
     * A token request for a user: the "password" grant of the application.
     */
    public static AuthenticationServiceRequestPayload createUserRequestPayload(String appId, String appSecret,
                                                                               String username, String password) {
        // The app id fills client_id and the app secret fills client_secret, with username and
        // password sent as plain fields beside them.
        return new AuthenticationServiceRequestPayload("password", appId, appSecret, username, password);
    }
}
