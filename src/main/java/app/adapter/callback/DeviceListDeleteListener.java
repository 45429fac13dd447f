/*
 * Adds the realtime icon's callback, which DeviceListItemClickListener calls for kind 0 with the
 * row's player.
 */
package app.adapter.callback;

import io.swagger.client.model.Player;

/**
 * The players list's callbacks: the list's own (row tap, swipe delete) and the row's realtime icon.
 */
public interface DeviceListDeleteListener extends BaseListItemDeleteListener {
    void onRealtimeClick(Player player);
}
