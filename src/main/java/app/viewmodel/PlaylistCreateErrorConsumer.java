/*
 * An error callback bound to one PlaylistDetailViewModel. It ignores the throwable and clears the
 * loading flag with setValue, which needs the main thread.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

/** The create-playlist request failed: hide loading; PlaylistCreateFailureConsumer tells the user. */
public final class PlaylistCreateErrorConsumer implements Consumer<Throwable> {
    public final PlaylistDetailViewModel viewModel;

    public PlaylistCreateErrorConsumer(PlaylistDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.isLoading().setValue(false);
    }
}
