/*
 * Completion action for a PlaylistDetailViewModel request that sets onBackPress to false;
 * ShowLoadingConsumer sets it to true on subscribe.
 */
package app.viewmodel;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {
    public final PlaylistDetailViewModel viewModel;

    public HideLoadingAction(PlaylistDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.getOnBackPress().setValue(false);
    }
}
