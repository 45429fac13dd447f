/*
 * A success callback bound to one PlaylistDetailViewModel.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;
import io.swagger.client.model.Playlist;

/** The playlist was created: keep it as the result, then let the screen close with it. */
public final class PlaylistCreatedConsumer implements Consumer<Playlist> {
    public final PlaylistDetailViewModel viewModel;

    public PlaylistCreatedConsumer(PlaylistDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Playlist playlist) {
        // The result is stored before the back-press signal, so whatever reacts to onBackPress can
        // already read it.
        viewModel.setResultPlaylist(playlist);
        viewModel.getOnBackPress().setValue(true);
    }
}
