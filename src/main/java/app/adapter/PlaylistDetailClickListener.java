/*
 * Click listener that opens PlaylistDetailActivity for one playlist, handing the playlist over as
 * an intent extra.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alrivo.xogo.screen.PlaylistDetailActivity;

import app.core.ui.adapter.PlaylistListRecyclerAdapter;
import io.swagger.client.model.Playlist;

public final class PlaylistDetailClickListener implements View.OnClickListener {

    public final Playlist playlist;

    /**
     * Constructs a PlaylistDetailClickListener.
     *
     * @param holder   The ViewHolder of the clicked item.
     * @param playlist Playlist to show.
     */
    public PlaylistDetailClickListener(PlaylistListRecyclerAdapter.PlaylistViewHolder holder, Playlist playlist) {
        this.playlist = playlist;
    }

    @Override
    public final void onClick(android.view.View it) {
        // The activity is started from the clicked view's context, so the detail screen opens
        // above the list screen.
        Context context = it.getContext();
        Intent intent = new Intent(context, PlaylistDetailActivity.class);
        // Unlike the item editors, this uses the fixed key "PLAYLIST_ITEM"; the detail screen must
        // read the playlist under exactly that name.
        intent.putExtra("PLAYLIST_ITEM", this.playlist);
        it.getContext().startActivity(intent);
    }
}
