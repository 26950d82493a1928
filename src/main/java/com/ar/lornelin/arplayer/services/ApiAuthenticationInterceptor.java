/*
 * OkHttp interceptor that, when TokenManager holds a token, sends each request with an
 * Authorization header made of the token type, one space and the access token; without a token the
 * request goes out unchanged.
 */
package com.ar.lornelin.arplayer.services;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ApiAuthenticationInterceptor implements Interceptor {

    private final TokenManager tokenManager;

    public ApiAuthenticationInterceptor(TokenManager tokenManager) {
        this.tokenManager = tokenManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response;

        Request originalRequest = chain.request();
        if (!tokenManager.hasToken()) {
            response = chain.proceed(originalRequest);
        } else {
            // header() replaces any Authorization value already set, and the original method and
            // body are carried over.
            Request rebuildRequest = originalRequest.newBuilder()
                    .header("Authorization", tokenManager.getTokenType() + " " + tokenManager.getAccessToken())
                    .method(originalRequest.method(), originalRequest.body())
                    .build();

            response = chain.proceed(rebuildRequest);
        }

        return response;
    }
}
