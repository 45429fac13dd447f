/*
 * Retrofit interface for overlays: a GET for one page of the list, offset by skip and narrowed by
 * a name filter, and a DELETE by id that completes without a body.
 */
package app.services;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.swagger.client.model.PaginatedListOfOverlay;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OverlayService {
    /**
     * Retrofit leaves a query parameter out of the request when its value is null.
     */
    @GET("api/overlays")
    Observable<PaginatedListOfOverlay> getOverlays(@Query("skip") Integer skip, @Query("nameFilter") String nameFilter);

    @DELETE("api/overlays/{id}")
    Completable deleteOverlay(@Path("id") Integer id);
}
