/*
 * Retrofit declarations for the OAuth token endpoint. The password grant posts a JSON body and
 * returns an Observable that sends the request when subscribed. The refresh posts form-encoded
 * fields and returns a Call that the caller must execute.
 */
package com.ar.lornelin.arplayer.services;

import com.ar.lornelin.arplayer.payloads.AuthenticationServiceRequestPayload;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface AuthenticationServices {

    @POST("oauth/token")
    Observable<OAuthToken> authenticateObservable(@Body AuthenticationServiceRequestPayload payload);

    @FormUrlEncoded
    @POST("oauth/token")
    Call<OAuthToken> refreshToken(@Field("grant_type") String grantType,
                                  @Field("refresh_token") String refreshToken,
                                  @Field("client_id") String clientId,
                                  @Field("client_secret") String clientSecret);
}
