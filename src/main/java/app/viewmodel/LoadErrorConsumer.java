/*
 * Error callback for a library list load. After a pull-to-refresh it stops the refresh indicator
 * and clears the pull-to-refresh flag; in every case it sets loading to false.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class LoadErrorConsumer<T> implements Consumer {
    public final LibraryListViewModel viewModel;

    @Override
    public void accept(Object o) {
        boolean pullToRefresh = viewModel.isPullToRefresh();
        if (pullToRefresh) {
            viewModel.isRefreshing().setValue(false);
            viewModel.setPullToRefresh(false);
        }
        viewModel.getLoading().setValue(false);
    }

    public LoadErrorConsumer(LibraryListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
