/*
 * Supplies the overlay hooks of BaseListViewModel. The base class asks for a page observable,
 * hands each emitted page back to pull out its items and total count, and asks for a delete
 * completable by id. Each request comes from OverlayService through the shared API manager, runs
 * on the IO scheduler and delivers on the main thread.
 */
package app.viewmodel;

import app.api.ApiRepository;
import app.services.OverlayService;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.swagger.client.model.Overlay;
import io.swagger.client.model.PaginatedListOfOverlay;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged overlay list: it fetches pages, extracts items and total counts, and deletes overlays.
 */
public final class OverlayListViewModel extends BaseListViewModel {

    @Override
    public Observable<Object> getListItemsApi(int pageIndex, String nameFilter) {
        ApiRepository apiManager = BaseViewModel.Companion.getApiManager();
        String searchQuery = getSearchQuery();
        Observable<PaginatedListOfOverlay> overlays = apiManager.apiClient.createService(OverlayService.class)
                .getOverlays(Integer.valueOf(pageIndex), searchQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // cast only widens the type. Every page is still a PaginatedListOfOverlay, which the two
        // page hooks below rely on when they cast it back.
        return overlays.cast(Object.class);
    }

    @Override
    public List<Object> getDataFromPageItem(Object paginatedListOfItem) {
        List<Overlay> data = ((PaginatedListOfOverlay) paginatedListOfItem).getData();
        // The copy widens the list to List<Object>. A null data list throws.
        return new ArrayList<Object>(data);
    }

    @Override
    public int getTotalCountFromPageItem(Object paginatedListOfItem) {
        Integer totalCount = ((PaginatedListOfOverlay) paginatedListOfItem).getTotalCount();
        // Unboxing a null total count throws NullPointerException.
        return totalCount;
    }

    @Override
    public Completable getDeleteItemApi(int itemId) {
        return BaseViewModel.Companion.getApiManager().apiClient.createService(OverlayService.class)
                .deleteOverlay(Integer.valueOf(itemId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
