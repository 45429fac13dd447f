/*
 * RxJava mapping function that ignores its input and returns getListItemsApi's result for page 0
 * and the current search query. It first sets loading to true, unless a pull-to-refresh is in
 * progress.
 */
package app.viewmodel;

import io.reactivex.functions.Function;

public final class NameFilterMapper<T, R> implements Function {
    public final BaseListViewModel viewModel;

    @Override
    public Object apply(Object o) {
        if (!viewModel.isPullToRefresh()) {
            viewModel.getLoading().setValue(true);
        }
        BaseListViewModel listViewModel = viewModel;
        return listViewModel.getListItemsApi(0, listViewModel.getSearchQuery());
    }

    public NameFilterMapper(BaseListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
