/*
 * Click listener that opens EditLibraryItemActivity, the same screen used for library items, for
 * one playlist item, passing the item as an intent extra.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alrivo.xogo.screen.EditLibraryItemActivity;

import io.swagger.client.model.PlaylistItem;

public final class EditPlaylistItemClickListener implements View.OnClickListener {

    public final PlaylistItem playlistItem;

    /**
     * Constructs a EditPlaylistItemClickListener.
     *
     * @param holder       The ViewHolder of the clicked item.
     * @param playlistItem Playlist item to edit.
     */
    public EditPlaylistItemClickListener(PlaylistDetailRecyclerAdapter.PlaylistDetailItemViewHolder holder, PlaylistItem playlistItem) {
        this.playlistItem = playlistItem;
    }

    @Override
    public final void onClick(android.view.View it) {
        // The clicked view's context is used, so the editor opens on top of the screen that shows
        // the playlist.
        Context context = it.getContext();
        Intent intent = new Intent(context, EditLibraryItemActivity.class);
        // The key is the PlaylistItem class's simple name, not the LibraryItem one, so the editor
        // receives a PlaylistItem extra rather than a LibraryItem extra.
        intent.putExtra(PlaylistItem.class.getSimpleName(), this.playlistItem);
        it.getContext().startActivity(intent);
    }
}
