/*
 * Draws the first itemCount playlists of a shared list as home-screen rows, reusing the row layout
 * and showRow from LibraryListRecyclerAdapter with its own placeholder, and attaches on each bind
 * a click listener built from the holder and the playlist.
 */
package app.core.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alrivo.xogo.R;

import java.util.List;

import app.adapter.PlaylistDetailClickListener;
import io.swagger.client.model.Playlist;

/** The home screen's horizontal row of recent playlists; a tap opens the playlist's detail. */
public final class PlaylistListRecyclerAdapter extends RecyclerView.Adapter<PlaylistListRecyclerAdapter.PlaylistViewHolder> {
    public final List<Playlist> playlists;
    /**
     * Starts at 0 and must not exceed playlists.size(), since every position below it is read with
     * playlists.get.
     */
    public int itemCount;

    public PlaylistListRecyclerAdapter(List<Playlist> playlists) {
        this.playlists = playlists;
    }

    public final void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaylistViewHolder(LibraryListRecyclerAdapter.inflateRow(parent));
    }

    @Override
    public void onBindViewHolder(PlaylistViewHolder holder, int position) {
        Playlist playlist = playlists.get(position);
        LibraryListRecyclerAdapter.showRow(holder.itemView, playlist.getName(), playlist.getThumbnailUrl(),
                R.drawable.no_image_in_playlist);
        // Replaced on every bind, so a recycled holder never keeps the previous playlist's
        // listener.
        holder.itemView.setOnClickListener(new PlaylistDetailClickListener(holder, playlist));
    }

    public static final class PlaylistViewHolder extends RecyclerView.ViewHolder {
        public PlaylistViewHolder(View itemView) {
            super(itemView);
        }
    }
}
