/*
 * Retrofit declarations for the v2 devices endpoint: fetch, update and delete a device addressed
 * by its UUID path segment, and create one from a DevicePayload.
 */
package com.ar.lornelin.arplayer.services.v2;

import com.ar.lornelin.arplayer.model.Device;
import com.ar.lornelin.arplayer.payloads.DevicePayload;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;
import rx.Single;

public interface DeviceServices {

    @GET("v2/devices/{device_uuid}")
    Observable<Device> get(@Path("device_uuid") String device_uuid);

    /**
     * Creation is declared twice on the same route: this Call form can run synchronously through
     * execute(), as DeviceInterceptor does, while rxCreate returns an RxJava Single.
     */
    @POST("v2/devices")
    Call<Device> create(@Body DevicePayload devicePayload);

    @POST("v2/devices")
    Single<Device> rxCreate(@Body DevicePayload devicePayload);

    @PUT("v2/devices/{device_uuid}")
    Observable<Device> update(@Path("device_uuid") String device_uuid, @Body Device device);

    @DELETE("v2/devices/{device_uuid}")
    Observable<Device> delete(@Path("device_uuid") String device_uuid);

}
