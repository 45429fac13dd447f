/*
 * Callbacks for choosing a playlist item, refreshing, and reporting an error or an empty result.
 */
package app.bluetooth.listener;

import androidx.annotation.NonNull;

import com.alrivo.xogo.model.PlaylistItemModel;

public interface PlaylistListener {
    void onPlaylistSelected(@NonNull PlaylistItemModel item);
    void onRefresh();
    void onError();
    void onEmpty();
}
