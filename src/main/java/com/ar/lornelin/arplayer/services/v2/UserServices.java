/*
 * Retrofit declarations for v2 users: a paged list of one user's folders, login with a
 * username-and-password body, and registration with a user body; login and registration both
 * answer with a User.
 */
package com.ar.lornelin.arplayer.services.v2;

import com.ar.lornelin.arplayer.model.Folder;
import com.ar.lornelin.arplayer.model.User;
import com.ar.lornelin.arplayer.payloads.LoginPayload;
import com.ar.lornelin.arplayer.payloads.RegisterPayload;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface UserServices {

    @GET("v2/users/{user_uuid}/folders")
    Observable<List<Folder>> getFolders(@Path("user_uuid") String userUuid, @Query("offset") int offset, @Query("limit") int limit);

    @POST("v2/users/authenticate")
    Observable<User> authenticate(@Body LoginPayload loginPayload);

    /**
     * RegisterPayload nests the user under a "user" key, and the generator's Gson leaves Realm's
     * own fields out of it.
     */
    @POST("v2/users")
    Observable<User> register(@Body RegisterPayload registerPayload);
}
