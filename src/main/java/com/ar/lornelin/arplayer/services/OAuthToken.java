/*
 * Gson fills the token from the snake_case keys of the token response; with no setters or
 * constructor, the values come only from deserialization.
 */
package com.ar.lornelin.arplayer.services;

import com.google.gson.annotations.SerializedName;

/**
 * The OAuth 2 token issued by POST oauth/token.
 */
public class OAuthToken {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("refresh_token")
    private String refreshToken;

    /**
     * A boxed Long, so a response without expires_in reads as null instead of 0.
     */
    @SerializedName("expires_in")
    private Long expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }
}
