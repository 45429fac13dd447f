/*
 * Supplies the playlist hooks of BaseListViewModel. Pages come from PlaylistsApi through
 * ApiRepository.getInstance(), run on the IO scheduler and deliver on the main thread. The base
 * class feeds each emitted page back to read its items and total count, and deletes by id through
 * the same service.
 */
package app.viewmodel;

import app.api.ApiRepository;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.swagger.client.api.PlaylistsApi;
import kotlin.collections.CollectionsKt;
import io.swagger.client.model.PaginatedListOfPlaylist;
import io.swagger.client.model.Playlist;

import java.util.Collection;
import java.util.List;

/**
 * Each hook casts the raw page to PaginatedListOfPlaylist, so any other page type throws
 * ClassCastException.
 */
public final class PlaylistViewModel extends BaseListViewModel {
    public PlaylistViewModel() {
    }

    @Override
    public Observable<Object> getListItemsApi(int pageNumber, String nameFilter) {
        ApiRepository apiRepository = ApiRepository.getInstance();
        // The search text is read from getSearchQuery() on each call.
        String searchQuery = getSearchQuery();
        Observable<PaginatedListOfPlaylist> listObservable = apiRepository.apiClient.createService(PlaylistsApi.class)
                .getPlaylists(Integer.valueOf(pageNumber), searchQuery).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Widened to Observable<Object> to match the base class signature.
        Observable castObservable = listObservable.cast(Object.class);
        return castObservable;
    }

    @Override
    public List<Object> getDataFromPageItem(Object paginatedListOfItem) {
        List<Playlist> data = ((PaginatedListOfPlaylist) paginatedListOfItem).getData();
        // toMutableList copies the items into a new mutable list, so changes to the result leave
        // the page's own list alone. A null data list throws.
        return CollectionsKt.toMutableList((Collection) data);
    }

    @Override
    public int getTotalCountFromPageItem(Object paginatedListOfItem) {
        // A page without a total count throws NullPointerException on intValue().
        Integer totalCount = ((PaginatedListOfPlaylist) paginatedListOfItem).getTotalCount();
        return totalCount.intValue();
    }

    @Override
    public Completable getDeleteItemApi(int id) {
        // The delete is scheduled like the page request, with work on IO and completion on the
        // main thread.
        Completable completable = ApiRepository.getInstance().apiClient.createService(PlaylistsApi.class)
                .deletePlaylist(Integer.valueOf(id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return completable;
    }
}
