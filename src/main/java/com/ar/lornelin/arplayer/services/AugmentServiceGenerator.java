/*
 * Builds one OkHttp client and one Retrofit instance in the constructor, then hands out typed API
 * services from them. Every service from the same generator therefore shares one client,
 * interceptor chain, authenticator and JSON mapping. Each request first passes through a lambda
 * that appends client query parameters, then through the caller's interceptors in list order, and
 * last through the logging interceptor. Responses are decoded by a Gson that ignores Realm's
 * base-class fields, and service methods may return RxJava Observables.
 */
package com.ar.lornelin.arplayer.services;

import com.ar.lornelin.arplayer.DeviceManager;
import com.ar.lornelin.arplayer.model.Device;
import com.ar.lornelin.arplayer.utils.ApplicationInfo;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Locale;

import io.realm.RealmObject;

import okhttp3.Authenticator;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of Augment's web API. Every request says which application,
 * platform and device it comes from; the given interceptors and authenticator come after.
 */
public class AugmentServiceGenerator {

    private final Retrofit retrofit;

    public AugmentServiceGenerator(DeviceManager deviceManager, ApplicationInfo applicationInfo, String baseUrl,
                                   List<Interceptor> interceptors, boolean isLoggingEnabled) {
        // Passes a null authenticator, so a 401 response reaches the caller unchanged instead of
        // triggering a retry.
        this(deviceManager, applicationInfo, baseUrl, interceptors, null, isLoggingEnabled);
    }

    public AugmentServiceGenerator(DeviceManager deviceManager, ApplicationInfo applicationInfo, String baseUrl,
                                   List<Interceptor> interceptors, Authenticator authenticator, boolean isLoggingEnabled) {
        // Added first, so the caller's interceptors and the logger all see the URL with the client
        // parameters already on it.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(withClientParameters(chain.request().url(), deviceManager, applicationInfo))
                        .build()));

        // The list is copied here: the caller may add to it afterwards for another generator
        for (Interceptor interceptor : interceptors) {
            clientBuilder.addInterceptor(interceptor);
        }

        if (authenticator != null) {
            clientBuilder.authenticator(authenticator);
        }

        // Always added, and added last: at level NONE it passes traffic through untouched, while
        // at BODY it prints the headers and bodies of both requests and responses.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(isLoggingEnabled ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        clientBuilder.addInterceptor(loggingInterceptor);

        // Retrofit rejects a base URL whose path does not end in "/", so one is appended when it
        // is missing; relative paths such as "v2/galleries" then resolve beneath that base.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }

    /**
     * Runs on every request, so a changed default locale or a device UUID that becomes known later
     * is picked up. addQueryParameter appends rather than replaces, so a URL that already carries
     * "platform" ends up with two values for it.
     */
    private static HttpUrl withClientParameters(HttpUrl url, DeviceManager deviceManager, ApplicationInfo applicationInfo) {
        HttpUrl.Builder builder = url.newBuilder()
                .addQueryParameter("platform", "android")
                .addQueryParameter("product", "apps")
                .addQueryParameter("from", "application-android")
                .addQueryParameter("locale", Locale.getDefault().getLanguage());

        // Without a version name, both version parameters are left out; with one, the same value
        // is sent twice, as "version" and "app_version".
        if (applicationInfo != null && applicationInfo.getVersionName() != null) {
            builder.addQueryParameter("version", applicationInfo.getVersionName())
                    .addQueryParameter("app_version", applicationInfo.getVersionName());
        }

        // A null manager, a null device or a device without a UUID just omits device_uuid.
        Device device = deviceManager != null ? deviceManager.getDevice() : null;
        if (device != null && device.getUuid() != null) {
            builder.addQueryParameter("device_uuid", device.getUuid());
        }

        return builder.build();
    }

    /**
     * Gson for the API's models, most of which are Realm objects: Realm's own fields are skipped.
     */
    private static Gson createGson() {
        // Skips only the fields declared on RealmObject itself, so the model subclasses' own
        // fields are still serialized, and no class is skipped as a whole.
        return new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return f.getDeclaringClass().equals(RealmObject.class);
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .create();
    }
}
