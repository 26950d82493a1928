package com.ar.lornelin.arplayer.assets;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class AssetFileServiceGenerator {

    private static final String DEFAULT_BASE_URL = "https://api.example";

    private AssetFileServiceGenerator() {
    }

    /**
     * The files are fetched by their full URL; the base URL is the API's, which the system
     * property augment.api.url overrides like it does in ApplicationModule.
     */
    public static AssetFileServices create() {
        String baseUrl = System.getProperty("augment.api.url", DEFAULT_BASE_URL);
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(new OkHttpClient())
                .build()
                .create(AssetFileServices.class);
    }
}
