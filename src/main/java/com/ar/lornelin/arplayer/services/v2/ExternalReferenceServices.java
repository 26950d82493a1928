/*
 * Retrofit declaration that fetches one external reference by UUID from the v2 API as an
 * Observable, with Retrofit URL-encoding the path value.
 */
package com.ar.lornelin.arplayer.services.v2;

import com.ar.lornelin.arplayer.model.ExternalReference;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface ExternalReferenceServices {

    @GET("v2/external_references/{external_reference_uuid}")
    Observable<ExternalReference> get(@Path("external_reference_uuid") String externalReferenceUuid);
}
