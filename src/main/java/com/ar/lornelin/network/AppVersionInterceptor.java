/*
 * OkHttp interceptor that appends fixed client-identification query parameters to every request
 * URL, including two identical version values and the device's default language taken from Locale.
 */
package com.ar.lornelin.network;

import java.io.IOException;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AppVersionInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        // addQueryParameter appends, so a parameter already on the URL is repeated rather than
        // replaced.
        HttpUrl.Builder builder = chain.request().url()
                .newBuilder()
                .addQueryParameter("platform",  "android")
                .addQueryParameter("product", "apps")
                .addQueryParameter("from", "application-android")
                .addQueryParameter("version", "v3.2.1-1")
                .addQueryParameter("app_version", "v3.2.1-1")
                .addQueryParameter("locale", Locale.getDefault().getLanguage());

        // Only the URL changes; method, headers and body come from the original request.
        Request newRequest  = chain.request().newBuilder()
                .url(builder.build())
                .build();
        return chain.proceed(newRequest);

    }
}
