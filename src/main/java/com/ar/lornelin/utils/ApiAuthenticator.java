package com.ar.lornelin.utils;

import com.ar.lornelin.arplayer.model.User;
import com.ar.lornelin.arplayer.services.AuthenticationServices;
import com.ar.lornelin.arplayer.services.TokenManager;
import com.ar.lornelin.arplayer.services.V3Authenticator;
import com.ar.lornelin.user.UserManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Uses the {@link V3Authenticator} first and, if it can't authenticate the
 * request, retries it with the stored User's API key.
 */
public class ApiAuthenticator extends V3Authenticator {
    private final UserManager userManager;

    public ApiAuthenticator(UserManager userManager, TokenManager tokenManager, AuthenticationServices authenticationServices) {
        super(tokenManager, authenticationServices);
        this.userManager = userManager;
    }

    /**
     * OkHttp calls this on an authentication challenge. Returning null makes it give up and
     * deliver the failing response.
     */
    @Override public Request authenticate(Route route, Response response) throws IOException {
        Request authenticatedRequest = super.authenticate(route, response);
        if(authenticatedRequest != null) return authenticatedRequest;
        else {
            // Counts this response and every earlier one in the chain. One prior response makes
            // this the second failure, so the request is not retried.
            if (responseCount(response) >= 2) {
                // If we've failed 2 times, give up.
                return null; // If we return null, OkHttp will give up.
            } else {
                // Check to see if we have a stored profile
                User user = userManager.getUser();
                // Without a user or an API key, execution falls through to null.
                if(user != null && user.getApiKey() != null){
                    // The key is appended as an api_key query parameter, and the URL's existing
                    // parameters are kept.
                    HttpUrl authorizedUrl = response.request().url().newBuilder()
                            .addQueryParameter("api_key", user.getApiKey())
                            .build();
                    return response.request().newBuilder()
                            .url(authorizedUrl)
                            .build();
                }
            }
        }
        return null;
    }

    /**
     * A first failure has no priorResponse and gives 1.
     */
    private static int responseCount(Response response) {
        int result = 1;
        while ((response = response.priorResponse()) != null) {
            result++;
        }
        return result;
    }
}
