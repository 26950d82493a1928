/*
 * Retrofit declarations for v2 3D models: a paged text search sent as the "q" parameter, a fetch
 * by UUID, and an update by PUT.
 */
package com.ar.lornelin.arplayer.services.v2;

import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.arplayer.payloads.Model3dUpdatePayload;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface Model3DServices {

    @GET("v2/model3ds/search")
    Observable<List<Model3D>> search(@Query("q") String query, @Query("offset") int offset, @Query("limit") int limit);

    @GET("v2/model3ds/{model3d_uuid}")
    Observable<Model3D> get(@Path("model3d_uuid") String model3dUuid);

    /**
     * The body is the model wrapped under a "model3d" key by Model3dUpdatePayload, and the
     * response is read as a Model3D.
     */
    @PUT("v2/model3ds/{model3d_uuid}")
    Observable<Model3D> update(@Path("model3d_uuid") String model3dUuid, @Body Model3dUpdatePayload model3dUpdatePayload);
}
