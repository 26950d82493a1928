/*
 * Retrofit declarations for v2 folders: fetch one folder, page through its models by offset and
 * limit, and attach a device to a folder. Each call returns an Observable that sends its request
 * when subscribed.
 */
package com.ar.lornelin.arplayer.services.v2;

import com.ar.lornelin.arplayer.model.Device;
import com.ar.lornelin.arplayer.model.Folder;
import com.ar.lornelin.arplayer.model.Model3D;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface FolderServices {

    @GET("v2/folders/{folder_uuid}")
    Observable<Folder> get(@Path("folder_uuid") String folderUuid);

    @GET("v2/folders/{folder_uuid}/model3ds")
    Observable<List<Model3D>> getModel3Ds(@Path("folder_uuid") String folderUuid, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * A POST with no body; both UUIDs go in the path, and the response is read as a Device.
     */
    @POST("v2/folders/{folder_uuid}/devices/{device_uuid}")
    Observable<Device> attachDevice(@Path("folder_uuid") String folderUuid, @Path("device_uuid") String deviceUuid);
}
