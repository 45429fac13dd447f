/*
 * Retrofit declarations for library items: a paged, name-filtered list, a name check answered by
 * success or 404, the plan limitation, and add and update calls that return the saved item.
 * Retrofit leaves a null query value out, so a null skip, nameFilter or excludeId sends no such
 * parameter, which suits a new item that has no id yet.
 */
package io.swagger.client.api;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.swagger.client.model.LibraryItem;
import io.swagger.client.model.LibraryItemAddRequest;
import io.swagger.client.model.LibraryItemEditRequest;
import io.swagger.client.model.LibraryItemLimitation;
import io.swagger.client.model.PaginatedListOfLibraryItem;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface LibraryItemsApi {
    @GET("api/library-items")
    Observable<PaginatedListOfLibraryItem> getLibraryItems(@Query("skip") Integer skip, @Query("nameFilter") String nameFilter);

    /** Completes when another item (not excludeId) has this name; fails with 404 when it is free. */
    @GET("api/library-items/exists")
    Completable checkLibraryItemName(@Query("name") String name, @Query("excludeId") Integer excludeId);

    @GET("api/library-items/limitation")
    Observable<LibraryItemLimitation> getLibraryItemLimitation();

    @POST("api/library-items")
    Observable<LibraryItem> addLibraryItem(@Body LibraryItemAddRequest request);

    @PUT("api/library-items")
    Observable<LibraryItem> updateLibraryItem(@Body LibraryItemEditRequest request);
}
