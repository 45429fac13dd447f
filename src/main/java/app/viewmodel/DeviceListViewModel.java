/*
 * Connects the player API to the paged list model. It builds the page request, takes the items and
 * the total out of each PaginatedListOfPlayer, and builds the delete request. Requests run on the
 * IO scheduler and deliver on the main thread.
 */
package app.viewmodel;

import app.api.ApiRepository;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.swagger.client.api.PlayerApi;
import kotlin.collections.CollectionsKt;
import io.swagger.client.model.PaginatedListOfPlayer;
import io.swagger.client.model.Player;

import java.util.Collection;
import java.util.List;

public final class DeviceListViewModel extends BaseListViewModel {
    /**
     * Starts false and is only read and written through getLoaded and setLoaded.
     */
    public boolean loaded;

    public DeviceListViewModel() {
    }

    @Override
    public Observable<Object> getListItemsApi(int pageNumber, String nameFilter) {
        // The repository is looked up on each call, and a PlayerApi service is created from its
        // client for this request.
        ApiRepository apiRepository = ApiRepository.getInstance();
        String searchQuery = getSearchQuery();
        // The search text comes from getSearchQuery() on each call.
        Observable<PaginatedListOfPlayer> listObservable = apiRepository.apiClient.createService(PlayerApi.class)
                .getPlayers(Integer.valueOf(pageNumber), searchQuery).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Widened to Observable<Object> to match the base class signature.
        Observable castObservable = listObservable.cast(Object.class);
        return castObservable;
    }

    @Override
    public List<Object> getDataFromPageItem(Object paginatedListOfItem) {
        // The page must be a PaginatedListOfPlayer, or ClassCastException is thrown.
        List<Player> data = ((PaginatedListOfPlayer) paginatedListOfItem).getData();
        // Returns a new mutable list, so changes to it leave the page object unchanged.
        return CollectionsKt.toMutableList((Collection) data);
    }

    @Override
    public int getTotalCountFromPageItem(Object paginatedListOfItem) {
        Integer totalCount = ((PaginatedListOfPlayer) paginatedListOfItem).getTotalCount();
        // A null total count throws NullPointerException here.
        return totalCount.intValue();
    }

    @Override
    public Completable getDeleteItemApi(int id) {
        // Deletion uses the same service class as the list call.
        Completable completable = ApiRepository.getInstance().apiClient.createService(PlayerApi.class)
                .deletePlayer(Integer.valueOf(id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return completable;
    }

    public final boolean getLoaded() {
        return this.loaded;
    }

    public final void setLoaded(boolean z) {
        this.loaded = z;
    }
}
