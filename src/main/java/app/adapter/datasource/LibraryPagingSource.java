package app.adapter.datasource;

import app.logging.AppLog;

import app.viewmodel.LibraryListViewModel;

import e0.r.g;

import io.swagger.client.model.LibraryItem;

/**
 * Pages library items in blocks of 30, keyed by a 1-based page number. The view model does the
 * fetching.
 */
public final class LibraryPagingSource extends g<Integer, LibraryItem> {

    public final LibraryListViewModel libraryViewModel;

    public LibraryPagingSource(LibraryListViewModel libraryListViewModel) {
        libraryViewModel = libraryListViewModel;
    }

    // Initial load
    @Override
    public void a(
            g.e<Integer> params,
            g.c_2<Integer,LibraryItem> callback
    ) {
        AppLog.INSTANCE.log("params loadInitial " + params.a);

        libraryViewModel.getInitialLibraryItems(callback);
    }

    // Previous page: only logged, nothing is loaded
    @Override
    public void b(
            g.f<Integer> params,
            g.a<Integer,LibraryItem> callback
    ) {
        AppLog.INSTANCE.log("params loadBefore " + params.a);
        AppLog.INSTANCE.log("params loadBefore " + params.b);
    }

    // Next page
    @Override
    public void a(
            g.f<Integer> params,
            g.a<Integer,LibraryItem> callback
    ) {
        AppLog.INSTANCE.log("params loadAfter key " + params.a);
        AppLog.INSTANCE.log("params loadAfter requestedLoadSize " + params.b);

        // Page 1 gives offset 0 and page 3 gives offset 60, so keys must start at 1.
        int currentPage = (Integer)params.a;
        // Items per page
        int rowsPerPageType1 = 30;
        int nextOffset = (currentPage - 1) * rowsPerPageType1;

        int totalCount = 0;
        // A null count leaves totalCount at 0, so no next page is offered. Non-numeric text throws
        // NumberFormatException.
        String totalCountString = libraryViewModel.getTotalCountText().a();
        if (totalCountString != null) {
            totalCount = Integer.parseInt(totalCountString);
        }

        // No further page once all items are covered
        Integer adjacentPageKey = null;
        // With 75 items, page 2 (60 < 75) links to page 3, and page 3 (90) ends paging.
        if ((currentPage * rowsPerPageType1) < totalCount) {
            adjacentPageKey = currentPage + 1;
        }

        libraryViewModel.loadAfterLibraryItems(nextOffset, callback, adjacentPageKey);
    }
}
