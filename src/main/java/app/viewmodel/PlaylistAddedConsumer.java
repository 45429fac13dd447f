/*
 * Success callback for adding a playlist. It logs the returned Playlist, stores it as the view
 * model's result playlist, then sets isLoading to false.
 */
package app.viewmodel;

import app.logging.AppLog;
import io.reactivex.functions.Consumer;
import io.swagger.client.model.Playlist;

public final class PlaylistAddedConsumer<T> implements Consumer {
    public final PlaylistDetailViewModel viewModel;

    @Override
    public void accept(Object o) {
        Playlist playlist = (Playlist) o;
        AppLog.logger.e("playlist added " + playlist);
        viewModel.setResultPlaylist(playlist);
        viewModel.isLoading().setValue(false);
    }

    public PlaylistAddedConsumer(PlaylistDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
