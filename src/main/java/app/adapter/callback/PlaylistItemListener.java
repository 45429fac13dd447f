/*
 * Callbacks for a playlist entry that was changed, moved or duplicated, each passing the entry and
 * its list position.
 */
package app.adapter.callback;

import io.swagger.client.model.PlaylistItem;

public interface PlaylistItemListener {
    void onPlaylistItemChanged(PlaylistItem playlistItem, int position);
    void onPlaylistItemMoved(PlaylistItem playlistItem, int position);
    void onPlaylistItemDuplicated(PlaylistItem playlistItem, int position);
}
