package com.ar.lornelin.arplayer.services;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers a 401 of the web API by refreshing the OAuth token once and retrying the request
 * with the new one. Returns null (give up) when there is nothing to refresh or the refresh fails.
 */
public class V3Authenticator implements Authenticator {

    private final TokenManager tokenManager;
    private final AuthenticationServices authenticationServices;

    public V3Authenticator(TokenManager tokenManager, AuthenticationServices authenticationServices) {
        this.tokenManager = tokenManager;
        this.authenticationServices = authenticationServices;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        if (response.priorResponse() != null || tokenManager.getRefreshToken() == null) {
            return null;
        }

        synchronized (this) {
            String failedAuthorization = response.request().header("Authorization");
            String currentAuthorization = authorizationHeader();

            // Another request refreshed the token in the meantime: retry with it
            if (tokenManager.hasToken() && !currentAuthorization.equals(failedAuthorization)) {
                return withAuthorization(response.request(), currentAuthorization);
            }

            retrofit2.Response<OAuthToken> refreshed = authenticationServices.refreshToken("refresh_token",
                    tokenManager.getRefreshToken(), tokenManager.getAppId(), tokenManager.getAppSecret()).execute();
            if (!refreshed.isSuccessful() || refreshed.body() == null) {
                return null;
            }

            tokenManager.setToken(refreshed.body());
            return withAuthorization(response.request(), authorizationHeader());
        }
    }

    private String authorizationHeader() {
        return tokenManager.getTokenType() + " " + tokenManager.getAccessToken();
    }

    private static Request withAuthorization(Request request, String authorization) {
        return request.newBuilder().header("Authorization", authorization).build();
    }
}
