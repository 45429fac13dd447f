/*
 * Click handler for a playlist row that hands the playlist captured at bind time to the owning
 * adapter's listener through onItemSelected.
 */
package app.adapter;

import android.view.View;

import io.swagger.client.model.Playlist;

public final class PlaylistClickListener implements View.OnClickListener {
    public final PlaylistRecyclerAdapter.PlaylistItemViewHolder holder;
    public final Playlist playlist;

    public PlaylistClickListener(PlaylistRecyclerAdapter.PlaylistItemViewHolder holder, Playlist playlist) {
        this.holder = holder;
        this.playlist = playlist;
    }

    @Override
    public final void onClick(View v) {
        this.holder.getAdapter().itemDeleteListener.onItemSelected(this.playlist);
    }
}
