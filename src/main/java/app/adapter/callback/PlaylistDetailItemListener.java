/*
 * Default methods map the three PlaylistItemListener callbacks to the detail screen's names and
 * pass item and position through unchanged. An implementer writes only the three abstract methods.
 */
package app.adapter.callback;

import io.swagger.client.model.PlaylistItem;

/**
 * The playlist detail screen's side of a row's events: a swiped-away row, a tap on its schedule
 * (kind 0 of the row listener) or on its duration (kind 1). The adapter reports them through the
 * PlaylistItemListener names.
 */
public interface PlaylistDetailItemListener extends PlaylistItemListener {
    void onItemSwipeDelete(PlaylistItem playlistItem, int position);

    void onScheduleClicked(PlaylistItem playlistItem, int position);

    void onDurationClicked(PlaylistItem playlistItem, int position);

    /**
     * Overriding one of these defaults detaches its screen method. For example,
     * onPlaylistItemChanged would then stop reaching onItemSwipeDelete.
     */
    @Override
    default void onPlaylistItemChanged(PlaylistItem playlistItem, int position) {
        onItemSwipeDelete(playlistItem, position);
    }

    @Override
    default void onPlaylistItemMoved(PlaylistItem playlistItem, int position) {
        onScheduleClicked(playlistItem, position);
    }

    @Override
    default void onPlaylistItemDuplicated(PlaylistItem playlistItem, int position) {
        onDurationClicked(playlistItem, position);
    }
}
