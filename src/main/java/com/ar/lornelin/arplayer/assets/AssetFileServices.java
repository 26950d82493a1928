package com.ar.lornelin.arplayer.assets;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Downloads of asset files (zipped 3D assets, images) by their full URL.
 */
public interface AssetFileServices {

    /**
     * Streaming hands over the body without buffering it, so large zips are read as they arrive.
     * The caller must read and close it.
     */
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String fileUrl);
}
