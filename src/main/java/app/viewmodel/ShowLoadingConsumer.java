/*
 * Subscribe callback for a PlaylistDetailViewModel request that sets onBackPress to true;
 * HideLoadingAction and HideLoadingErrorConsumer set it back to false.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class ShowLoadingConsumer<T> implements Consumer {
    public final PlaylistDetailViewModel viewModel;

    @Override
    public void accept(Object o) {
        viewModel.getOnBackPress().setValue(true);
    }

    public ShowLoadingConsumer(PlaylistDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
