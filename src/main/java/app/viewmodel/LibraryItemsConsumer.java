/*
 * Handles the first page of library items for a paged list and logs its size and page index. When
 * a search is applied, it publishes the total count, stores the page as the filtered list, builds
 * the list with headers and passes it to the PageKeyedDataSource initial callback. Without a
 * search it hands the page to showInitialList.
 */
package app.viewmodel;

import androidx.paging.PageKeyedDataSource;

import app.logging.AppLog;
import io.reactivex.functions.Consumer;
import io.swagger.client.model.LibraryItem;
import io.swagger.client.model.PaginatedListOfLibraryItem;

import java.util.List;

public final class LibraryItemsConsumer<T> implements Consumer {
    public final LibraryListViewModel viewModel;
    public final PageKeyedDataSource.LoadInitialCallback callback;

    @Override
    public void accept(Object o) {
        PaginatedListOfLibraryItem item = (PaginatedListOfLibraryItem) o;
        AppLog.logger.e("paginatedListOfLibraryItem " + item.getData().size());
        AppLog.logger.e("paginatedListOfLibraryItem pageIndex " + item.getPageIndex());

        // handle search query and page data
        if (LibraryListViewModel.isSearchApplied(viewModel)) {
            viewModel.totalCountText.setValue(String.valueOf(item.getTotalCount().intValue()));
            List<LibraryItem> data = item.getData();
            viewModel.filteredLibraryItemList = data;

            //get final header list
            List<LibraryItem> headerList = viewModel.getHeaderList(viewModel.filteredLibraryItemList, "");

            int size = viewModel.filteredLibraryItemList.size();
            String totalCount = viewModel.totalCountText.getValue();
            // a next page key is only passed while items remain
            Integer nextPageKey = size >= (totalCount != null ? Integer.parseInt(totalCount) : 0) ? null : Integer.valueOf(2);
            // For example, 20 items with a total of 55 give next key 2, while 55 of 55 give null,
            // which ends paging. headerList.size() is passed as the total count and includes any
            // header rows.
            callback.onResult(headerList, 0, headerList.size(), null, nextPageKey);
        } else {
            viewModel.showInitialList(item, callback);
        }
    }

    public LibraryItemsConsumer(LibraryListViewModel viewModel, PageKeyedDataSource.LoadInitialCallback callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }
}
