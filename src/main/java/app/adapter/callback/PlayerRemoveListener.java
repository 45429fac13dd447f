/*
 * Single callback that passes on a Player reported as removed.
 */
package app.adapter.callback;

import io.swagger.client.model.Player;

public interface PlayerRemoveListener {
    void onPlayerRemoved(Player player);
}
