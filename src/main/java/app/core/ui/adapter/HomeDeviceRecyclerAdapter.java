/*
 * Shows a row of players drawn with the library list's shared row helpers, and attaches a
 * PlayerClickListener built from the holder and the player on each bind. The visible count is the
 * separate itemCount field rather than players.size(), so the row can show fewer players than the
 * list holds.
 */
package app.core.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alrivo.xogo.R;

import java.util.List;

import app.adapter.PlayerClickListener;
import io.swagger.client.model.Player;

/** The home screen's horizontal row of recent players; a tap is handed to the player listener. */
public final class HomeDeviceRecyclerAdapter extends RecyclerView.Adapter<HomeDeviceRecyclerAdapter.PlayerViewHolder> {
    public final List<Player> players;
    public final OnPlayerClickListener playerListener;
    /**
     * Starts at 0, so nothing shows until setItemCount is called. Positions 0 to itemCount - 1 are
     * read from players, so the count stays within players.size().
     */
    public int itemCount;

    public HomeDeviceRecyclerAdapter(List<Player> players, OnPlayerClickListener playerListener) {
        this.players = players;
        this.playerListener = playerListener;
    }

    /**
     * Setting the count notifies nothing. The caller must tell the RecyclerView that the data
     * changed before it takes effect.
     */
    public final void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public PlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayerViewHolder(LibraryListRecyclerAdapter.inflateRow(parent));
    }

    @Override
    public void onBindViewHolder(PlayerViewHolder holder, int position) {
        Player player = players.get(position);
        // The row helper receives the player's name and thumbnail URL along with the
        // no_device_image drawable.
        LibraryListRecyclerAdapter.showRow(holder.itemView, player.getName(), player.getThumbnailUrl(),
                R.drawable.no_device_image);
        holder.itemView.setOnClickListener(new PlayerClickListener(holder, player));
    }

    public interface OnPlayerClickListener {
        void onPlayerClick(Player player);
    }

    public final class PlayerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that holds only the holder reach this adapter and its playerListener.
         */
        public final HomeDeviceRecyclerAdapter adapter = HomeDeviceRecyclerAdapter.this;

        public PlayerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
