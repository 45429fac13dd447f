package app.adapter;

import android.view.View;

import app.core.ui.adapter.HomeDeviceRecyclerAdapter;
import io.swagger.client.model.Player;

/**
 * View.onClickListener which passes the clicked Player to the adapter's listener.
 */
public final class PlayerClickListener implements View.OnClickListener {

    /**
     * Held so the adapter's listener is read at click time.
     */
    public final HomeDeviceRecyclerAdapter.PlayerViewHolder holder;
    public final Player player;

    /**
     * Constructs a PlayerClickListener.
     *
     * @param holder The ViewHolder of the clicked item.
     * @param player The Player of the clicked item.
     */
    public PlayerClickListener(HomeDeviceRecyclerAdapter.PlayerViewHolder holder, Player player) {
        this.holder = holder;
        this.player = player;
    }

    /**
     * Passes the Player to the adapter's listener.
     *
     * @param it View which was clicked.
     */
    @Override
    public final void onClick(View it) {
        // Only forwards the player; the adapter's listener decides what a click does.
        holder.adapter.playerListener.onPlayerClick(player);
    }
}
