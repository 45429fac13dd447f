/*
 * Retrofit declarations for playlists: paged listing with an optional name filter, deletion by id,
 * a name check answered by success or 404, and create and update calls that return the saved
 * playlist. Unlike the player update, this update URL carries no id.
 */
package io.swagger.client.api;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.swagger.client.model.PaginatedListOfPlaylist;
import io.swagger.client.model.Playlist;
import io.swagger.client.model.PlaylistCreateRequest;
import io.swagger.client.model.PlaylistUpdateRequest;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PlaylistsApi {
    @GET("api/playlists")
    Observable<PaginatedListOfPlaylist> getPlaylists(@Query("skip") Integer skip, @Query("nameFilter") String nameFilter);

    @DELETE("api/playlists/{id}")
    Completable deletePlaylist(@Path("id") Integer id);

    /** Completes when another playlist (not excludeId) has this name; fails with 404 when it is free. */
    @GET("api/playlists/exists")
    Completable checkPlaylistName(@Query("name") String name, @Query("excludeId") Integer excludeId);

    @POST("api/playlists")
    Observable<Playlist> createPlaylist(@Body PlaylistCreateRequest request);

    @PUT("api/playlists")
    Observable<Playlist> updatePlaylist(@Body PlaylistUpdateRequest request);
}
