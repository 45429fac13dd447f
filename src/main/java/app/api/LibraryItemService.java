/*
 * Retrofit resolves these paths against the client's base URL, and each Single or Completable
 * sends its request when subscribed. Retrofit leaves out a query parameter whose value is null, so
 * a null nameFilter or skip is not sent at all.
 */
package app.api;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.swagger.client.model.PaginatedListOfLibraryItem;
import io.swagger.client.model.Playlist;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The library calls of the library list, as Singles. */
public interface LibraryItemService {
    @GET("api/library-items")
    Single<PaginatedListOfLibraryItem> libraryItems(@Query("skip") Integer skip, @Query("nameFilter") String nameFilter);

    @DELETE("api/library-items/{id}")
    Completable destroy(@Path("id") Integer id);

    /** The playlists that hold this library item. */
    @GET("api/library-items/{id}/playlists")
    Single<List<Playlist>> playlistRelatedItems(@Path("id") Integer libraryItemId);
}
