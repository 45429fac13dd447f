/*
 * Error counterpart of HideLoadingAction: whatever the throwable, it sets
 * PlaylistDetailViewModel's onBackPress back to false.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class HideLoadingErrorConsumer<T> implements Consumer {
    public final PlaylistDetailViewModel viewModel;

    @Override
    public void accept(Object o) {
        viewModel.getOnBackPress().setValue(false);
    }

    public HideLoadingErrorConsumer(PlaylistDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
