package app.viewmodel;

import app.api.ApiRepository;
import io.swagger.client.model.PaginatedListOfPlayer;
import io.swagger.client.model.Player;

import java.util.Collection;
import java.util.List;

public final class PlayerPageSource extends BaseListViewModel {
    /**
     * Starts false and is only read and written through getLoaded and setLoaded.
     */
    public boolean loaded;

    public PlayerPageSource() {
    }

    @Override
    public f0.b.f<Object> getListItemsApi(int pageNumber, String nameFilter) {
        ApiRepository apiRepository = ApiProvider.instance.get();
        String searchQuery = getSearchQuery();
        // The search text comes from getSearchQuery() on each call.
        f0.b.f<PaginatedListOfPlayer> listObservable = apiRepository.apiClient.createService(f0.c.a.e.i.class)
                .a(Integer.valueOf(pageNumber), searchQuery).b(f0.b.q.b.a()).a(f0.b.k.a.a.a());
        // Widened to f0.b.f<Object> to match the base class signature.
        f0.b.f castObservable = listObservable.a(Object.class);
        return castObservable;
    }

    @Override
    public List<Object> getDataFromPageItem(Object paginatedListOfItem) {
        // The page must be a PaginatedListOfPlayer, or ClassCastException is thrown.
        List<Player> data = ((PaginatedListOfPlayer) paginatedListOfItem).getData();
        return b0.u.g.a((Collection) data);
    }

    @Override
    public int getTotalCountFromPageItem(Object paginatedListOfItem) {
        Integer totalCount = ((PaginatedListOfPlayer) paginatedListOfItem).getTotalCount();
        // A null total count throws NullPointerException here.
        return totalCount.intValue();
    }

    @Override
    public f0.b.b getDeleteItemApi(int id) {
        // Deletion uses the same service class as the list call.
        f0.b.b completable = ApiProvider.instance.get().apiClient.createService(f0.c.a.e.i.class)
                .a(Integer.valueOf(id)).b(f0.b.q.b.a()).a(f0.b.k.a.a.a());
        return completable;
    }

    public final boolean getLoaded() {
        return this.loaded;
    }

    public final void setLoaded(boolean z) {
        this.loaded = z;
    }
}
