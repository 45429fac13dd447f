/*
 * Feeds the first page of a paged list into the PageKeyedDataSource initial-load callback. With a
 * search applied, it stores the page as the filtered items. Otherwise it replaces listItems,
 * records the loaded count and refreshes the no-result text. Both paths publish the total count as
 * a string, sort the items and pass next key 2 unless every item is loaded.
 */
package app.viewmodel;

import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class PageResultConsumer<T> implements Consumer<Object> {
    public final BaseListViewModel pager;
    public final LoadInitialCallback callback;

    @Override
    public final void accept(Object paginatedListOfItem) {
        List<Object> sortedItems;
        // The search branch leaves listItems and loadedItemCount unchanged and only replaces
        // filteredListItems.
        if (this.pager.searchApplied) {
            BaseListViewModel baseListViewModel = this.pager;
            LoadInitialCallback callback = this.callback;
            baseListViewModel.totalCount.setValue(String.valueOf(baseListViewModel.getTotalCountFromPageItem(paginatedListOfItem)));
            baseListViewModel.filteredListItems = baseListViewModel.getDataFromPageItem(paginatedListOfItem);
            sortedItems = baseListViewModel.getSortedList(baseListViewModel.filteredListItems);
            String totalCountText = baseListViewModel.totalCount.getValue();
            // next page key, or null once every item has been loaded
            Integer loadMore = baseListViewModel.filteredListItems.size() >= (totalCountText != null ? Integer.parseInt(totalCountText) : 0) ? null : Integer.valueOf(2);
            // Position 0 and a total equal to the page size describe a list holding just this
            // page, and the previous key is null because this is the first page.
            callback.onResult(sortedItems, 0, sortedItems.size(), null, loadMore);
            return;
        }
        BaseListViewModel baseListViewModel2 = this.pager;
        LoadInitialCallback callback2 = this.callback;
        baseListViewModel2.loadedItemCount = baseListViewModel2.getTotalCountFromPageItem(paginatedListOfItem);
        baseListViewModel2.totalCount.setValue(String.valueOf(baseListViewModel2.loadedItemCount));
        sortedItems = baseListViewModel2.getDataFromPageItem(paginatedListOfItem);
        baseListViewModel2.listItems.clear();
        baseListViewModel2.listItems.addAll(sortedItems);
        List<Object> sortedList = baseListViewModel2.getSortedList(sortedItems);
        baseListViewModel2.updateNoResultFoundTextVisibility();
        int size = baseListViewModel2.listItems.size();
        // Reads back the count just published; parsing it gives the total, with 0 used if the
        // string is null.
        String totalCountText = baseListViewModel2.totalCount.getValue();
        int total;
        if (totalCountText != null) {
            total = Integer.parseInt(totalCountText);
        } else {
            total = 0;
        }
        Integer loadMore;
        // For example, 20 loaded items with a total of 45 gives next key 2, while 45 of 45 gives
        // null and paging stops.
        if (size >= total) {
            loadMore = null;
        } else {
            loadMore = Integer.valueOf(2);
        }
        callback2.onResult(sortedList, 0, sortedList.size(), null, loadMore);
    }

    public PageResultConsumer(BaseListViewModel baseListViewModel, LoadInitialCallback loadCallback) {
        this.pager = baseListViewModel;
        this.callback = loadCallback;
    }
}
