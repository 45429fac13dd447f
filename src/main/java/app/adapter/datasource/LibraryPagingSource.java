/*
 * Pages LibraryItem rows for the Paging library by delegating to a LibraryListViewModel, logging
 * each request's key and size. The first page comes from the view model's initial load. Later
 * pages are asked for by a row offset computed from the integer page key at 30 rows per page, and
 * the view model's total-count text decides when no further key is given. Earlier pages are never
 * loaded.
 */
package app.adapter.datasource;

import app.logging.AppLog;

import app.viewmodel.LibraryListViewModel;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialParams;
import androidx.paging.PageKeyedDataSource.LoadParams;

import io.swagger.client.model.LibraryItem;

public final class LibraryPagingSource extends PageKeyedDataSource<Integer, LibraryItem> {

    public final LibraryListViewModel libraryViewModel;

    public LibraryPagingSource(LibraryListViewModel libraryListViewModel) {
        libraryViewModel = libraryListViewModel;
    }

    // Initial load
    @Override
    public void loadInitial(
            LoadInitialParams<Integer> params,
            LoadInitialCallback<Integer,LibraryItem> callback
    ) {
        AppLog.INSTANCE.log("params loadInitial " + params.requestedLoadSize);

        libraryViewModel.getInitialLibraryItems(callback);
    }

    // Previous page: only logged, nothing is loaded
    @Override
    public void loadBefore(
            LoadParams<Integer> params,
            LoadCallback<Integer,LibraryItem> callback
    ) {
        AppLog.INSTANCE.log("params loadBefore " + params.key);
        AppLog.INSTANCE.log("params loadBefore " + params.requestedLoadSize);
    }

    // Next page
    @Override
    public void loadAfter(
            LoadParams<Integer> params,
            LoadCallback<Integer,LibraryItem> callback
    ) {
        AppLog.INSTANCE.log("params loadAfter key " + params.key);
        AppLog.INSTANCE.log("params loadAfter requestedLoadSize " + params.requestedLoadSize);

        int currentPage = (Integer)params.key;
        // Items per page
        int rowsPerPage = 30;
        // Key 2 gives offset 30; key 5 gives 120.
        int nextOffset = (currentPage - 1) * rowsPerPage;

        int totalCount = 0;
        String totalCountString = libraryViewModel.getTotalCountText().getValue();
        if (totalCountString != null) {
            // Integer.parseInt throws NumberFormatException if the text is not a plain integer.
            totalCount = Integer.parseInt(totalCountString);
        }

        // No further page once all items are covered
        Integer adjacentPageKey = null;
        // With 45 items, key 1 covers 30 < 45 and yields key 2; key 2 covers 60, so null is passed
        // and no more pages are requested.
        if ((currentPage * rowsPerPage) < totalCount) {
            adjacentPageKey = currentPage + 1;
        }

        libraryViewModel.loadAfterLibraryItems(nextOffset, callback, adjacentPageKey);
    }
}
