/*
 * Retrofit declarations for players: paged listing, deletion, a name check, the limitation, adding
 * by PIN and updating. Deletion and the name check return Completable, so only success or an HTTP
 * error comes back, with no body.
 */
package io.swagger.client.api;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.swagger.client.model.PaginatedListOfPlayer;
import io.swagger.client.model.Player;
import io.swagger.client.model.PlayerAddRequest;
import io.swagger.client.model.PlayerEditRequest;
import io.swagger.client.model.PlayerLimitation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PlayerApi {
    /**
     * skip and nameFilter are left out of the query when null.
     */
    @GET("api/players")
    Observable<PaginatedListOfPlayer> getPlayers(@Query("skip") Integer skip, @Query("nameFilter") String nameFilter);

    @DELETE("api/players/{id}")
    Completable deletePlayer(@Path("id") Integer id);

    /** Completes when another player (not excludeId) has this name; fails with 404 when it is free. */
    @GET("api/players/exists")
    Completable checkPlayerName(@Query("name") String name, @Query("excludeId") Integer excludeId);

    @GET("api/players/limitation")
    Observable<PlayerLimitation> getPlayerLimitations();

    /** Claims the player whose PIN decodes to pinId: 404 when no such player waits, 409 at the plan's limit. */
    @POST("api/players/{pinId}")
    Observable<Player> addPlayer(@Path("pinId") Integer pinId, @Body PlayerAddRequest request);

    /**
     * The id goes in the path and the edit request in the body, so the call needs both.
     */
    @PUT("api/players/{id}")
    Observable<Player> updatePlayer(@Path("id") Integer playerId, @Body PlayerEditRequest request);
}
