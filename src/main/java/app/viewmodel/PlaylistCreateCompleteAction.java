/*
 * A completion callback bound to one PlaylistDetailViewModel. It uses setValue, so it must run on
 * the main thread.
 */
package app.viewmodel;

import io.reactivex.functions.Action;

/** The create-playlist request finished: hide loading. */
public final class PlaylistCreateCompleteAction implements Action {
    public final PlaylistDetailViewModel viewModel;

    public PlaylistCreateCompleteAction(PlaylistDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.isLoading().setValue(false);
    }
}
