/*
 * Retrofit declarations for user accounts: the current user, an e-mail check answered by success
 * or 404, and registration and login, both returning a UserLoginResponse. Success and the HTTP
 * status are the answers, so callers tell the cases apart by status code.
 */
package io.swagger.client.api;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.swagger.client.model.User;
import io.swagger.client.model.UserLoginRequest;
import io.swagger.client.model.UserLoginResponse;
import io.swagger.client.model.UserRegistrationRequest;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UsersApi {
    @GET("api/users/current")
    Observable<User> getCurrentUser();

    /** Completes when the e-mail is taken; fails with 404 when it is free. */
    @GET("api/users/exists")
    Completable checkEmail(@Query("email") String email);

    /** 401 when the reseller code is not valid. */
    @POST("api/users/register")
    Observable<UserLoginResponse> register(@Body UserRegistrationRequest request);

    /** 401 when the e-mail and password do not match. */
    @POST("api/users/login")
    Observable<UserLoginResponse> login(@Body UserLoginRequest request);
}
