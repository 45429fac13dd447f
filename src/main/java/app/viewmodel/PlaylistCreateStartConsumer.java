/*
 * A subscribe callback bound to one PlaylistDetailViewModel. It ignores the disposable, and its
 * setValue needs the subscription to start on the main thread.
 */
package app.viewmodel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** The create-playlist request started: show loading. */
public final class PlaylistCreateStartConsumer implements Consumer<Disposable> {
    public final PlaylistDetailViewModel viewModel;

    public PlaylistCreateStartConsumer(PlaylistDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.isLoading().setValue(true);
    }
}
