/*
 * Completion action for a BaseListViewModel load. After a pull-to-refresh it sets
 * shouldAllowItemSelection to false and clears the pull-to-refresh flag; it always sets loading to
 * false.
 */
package app.viewmodel;

import io.reactivex.functions.Action;

public final class ResetLoadingAction implements Action {
    public final BaseListViewModel viewModel;

    public ResetLoadingAction(BaseListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        boolean pullToRefresh = viewModel.isPullToRefresh();
        if (pullToRefresh) {
            viewModel.getShouldAllowItemSelection().setValue(false);
            viewModel.setPullToRefresh(false);
        }
        viewModel.getLoading().setValue(false);
    }
}
