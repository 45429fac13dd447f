package app.viewmodel;

import app.api.ApiManager;
import app.services.OverlayService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.swagger.client.model.Overlay;
import io.swagger.client.model.PaginatedListOfOverlay;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged overlay list: it fetches pages, extracts items and total counts, and deletes overlays.
 */
public final class OverlayPagedSource extends BaseListViewModel {

    @Override
    public f0.b.f<Object> getListItemsApi(int pageIndex, String nameFilter) {
        ApiManager apiManager = BaseViewModel.Companion.getApiManager();
        String searchQuery = getSearchQuery();
        f0.b.f<PaginatedListOfOverlay> overlays = apiManager.apiClient.createService(OverlayService.class)
                .getOverlays(Integer.valueOf(pageIndex), searchQuery)
                .b(f0.b.q.b.a())
                .a(AndroidSchedulers.mainThread());
        return overlays.a(Object.class);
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
    public f0.b.b getDeleteItemApi(int itemId) {
        return BaseViewModel.Companion.getApiManager().apiClient.createService(OverlayService.class)
                .deleteOverlay(Integer.valueOf(itemId))
                .b(f0.b.q.b.a())
                .a(AndroidSchedulers.mainThread());
    }
}
