/*
 * A single Retrofit GET. The Observable sends it on subscription, emits the parsed container once
 * and completes.
 */
package app.api;

import io.reactivex.Observable;
import io.swagger.client.model.RecentlyAddedItemsContainer;
import retrofit2.http.GET;

public interface RecentItemsService {
    /** A few of the newest library items, playlists and players, each with its total count. */
    @GET("api/recent-items")
    Observable<RecentlyAddedItemsContainer> getRecentlyAddedItems();
}
