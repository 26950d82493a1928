/*
 * Retrofit declarations for v2 galleries: a paged list of galleries, one gallery by UUID, and a
 * paged list of a gallery's models. For pages of twenty, the second page is offset 20 with limit
 * 20.
 */
package com.ar.lornelin.arplayer.services.v2;

import com.ar.lornelin.arplayer.model.Gallery;
import com.ar.lornelin.arplayer.model.Model3D;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface GalleryServices {

    @GET("v2/galleries")
    Observable<List<Gallery>> index(@Query("offset") int offset, @Query("limit") int limit);

    @GET("v2/galleries/{gallery_uuid}")
    Observable<Gallery> get(@Path("gallery_uuid") String galleryUuid);

    @GET("v2/galleries/{gallery_uuid}/model3ds")
    Observable<List<Model3D>> getModel3Ds(@Path("gallery_uuid") String galleryUuid, @Query("offset") int offset, @Query("limit") int limit);
}
