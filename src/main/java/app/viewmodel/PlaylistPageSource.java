package app.viewmodel;

import app.api.ApiRepository;
import io.swagger.client.model.PaginatedListOfPlaylist;
import io.swagger.client.model.Playlist;

import java.util.Collection;
import java.util.List;

/**
 * Each hook casts the raw page to PaginatedListOfPlaylist, so any other page type throws
 * ClassCastException.
 */
public final class PlaylistPageSource extends BaseListViewModel {
    public PlaylistPageSource() {
    }

    @Override
    public f0.b.f<Object> getListItemsApi(int pageNumber, String nameFilter) {
        ApiRepository apiRepository = ApiProvider.instance.get();
        // The search text is read from getSearchQuery() on each call.
        String searchQuery = getSearchQuery();
        f0.b.f<PaginatedListOfPlaylist> listObservable = apiRepository.apiClient.createService(f0.c.a.e.j.class)
                .a(Integer.valueOf(pageNumber), searchQuery).b(f0.b.q.b.a()).a(f0.b.k.a.a.a());
        // Widened to f0.b.f<Object> to match the base class signature.
        f0.b.f castObservable = listObservable.a(Object.class);
        return castObservable;
    }

    @Override
    public List<Object> getDataFromPageItem(Object paginatedListOfItem) {
        List<Playlist> data = ((PaginatedListOfPlaylist) paginatedListOfItem).getData();
        return b0.u.g.a((Collection) data);
    }

    @Override
    public int getTotalCountFromPageItem(Object paginatedListOfItem) {
        // A page without a total count throws NullPointerException on intValue().
        Integer totalCount = ((PaginatedListOfPlaylist) paginatedListOfItem).getTotalCount();
        return totalCount.intValue();
    }

    @Override
    public f0.b.b getDeleteItemApi(int id) {
        f0.b.b completable = ApiProvider.instance.get().apiClient.createService(f0.c.a.e.j.class)
                .a(Integer.valueOf(id)).b(f0.b.q.b.a()).a(f0.b.k.a.a.a());
        return completable;
    }
}
