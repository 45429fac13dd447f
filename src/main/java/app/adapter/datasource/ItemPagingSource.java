/*
 * Pages untyped list items for the Paging library by handing each load to a BaseListViewModel. The
 * first page comes from the view model's initial load, and later pages are requested as row
 * offsets derived from the integer page key. No earlier pages are ever loaded, and the view
 * model's total-count text decides when paging stops.
 */
package app.adapter.datasource;

import app.viewmodel.BaseListViewModel;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialParams;
import androidx.paging.PageKeyedDataSource.LoadParams;

public final class ItemPagingSource extends PageKeyedDataSource<Integer, Object> {

    public final BaseListViewModel viewModel;

    public ItemPagingSource(BaseListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Initial load
    @Override
    public void loadInitial(LoadInitialParams<Integer> params,
                  LoadInitialCallback<Integer, Object> callback) {
        viewModel.loadInitialListItems(callback, this);
    }

    // Previous page: nothing is loaded
    @Override
    public void loadBefore(LoadParams<Integer> params,
                  LoadCallback<Integer, Object> callback) {
    }

    // Next page
    @Override
    public void loadAfter(
            LoadParams<Integer> params,
            LoadCallback<Integer,Object> callback
    ) {
        int currentPage = (Integer)params.key;
        // Items per page
        int rowsPerPage = 30;
        // Key 3 gives offset (3 - 1) * 30 = 60.
        int nextOffset = (currentPage - 1) * rowsPerPage;

        // With no total-count text the total stays 0, so no next key is set.
        int totalCount = 0;
        String totalCountString = viewModel.getListTotalCount().getValue();
        if (totalCountString != null) {
            totalCount = Integer.parseInt(totalCountString);
        }

        // No further page once all items are covered
        Integer adjacentPageKey = null;
        // With 75 items, key 2 covers up to 60 < 75 and yields key 3; key 3 reaches 90, so the key
        // stays null and paging ends.
        if ((currentPage * rowsPerPage) < totalCount) {
            adjacentPageKey = currentPage + 1;
        }

        viewModel.loadAfterListItems(nextOffset, callback, adjacentPageKey);
    }
}
