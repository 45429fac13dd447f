/*
 * Retrofit declaration for the app-version check, where the Completable's success or failure is
 * itself the answer.
 */
package io.swagger.client.api;

import io.reactivex.Completable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ClientAppApi {
    /** Completes when this app version must be updated; fails (404) when it is current. */
    @GET("api/app-versions/check")
    Completable checkVersion(@Query("clientAppType") String clientAppType, @Query("version") String version);
}
