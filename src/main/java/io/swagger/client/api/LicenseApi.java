/*
 * Retrofit declaration for the licences a player can be given; a null playerId is left out of the
 * query.
 */
package io.swagger.client.api;

import java.util.List;

import io.reactivex.Observable;
import io.swagger.client.model.LicenseInfo;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LicenseApi {
    /** The licences free to assign, plus the one the player holds (playerId null for a new player). */
    @GET("api/licenses/available")
    Observable<List<LicenseInfo>> getAvailableLicenses(@Query("playerId") Integer playerId);
}
