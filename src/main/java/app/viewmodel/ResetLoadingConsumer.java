/*
 * Consumer form of ResetLoadingAction, ignoring its argument. After a pull-to-refresh it sets
 * shouldAllowItemSelection to false and clears the flag; it always sets loading to false.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class ResetLoadingConsumer<T> implements Consumer {
    public final BaseListViewModel viewModel;

    @Override
    public void accept(Object o) {
        boolean pullToRefresh = viewModel.isPullToRefresh();
        if (pullToRefresh) {
            viewModel.getShouldAllowItemSelection().setValue(false);
            viewModel.setPullToRefresh(false);
        }
        viewModel.getLoading().setValue(false);
    }

    public ResetLoadingConsumer(BaseListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
