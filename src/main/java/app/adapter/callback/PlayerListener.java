/*
 * Adds a Player-typed selection callback to the generic item callbacks.
 */
package app.adapter.callback;

import io.swagger.client.model.Player;

public interface PlayerListener extends ItemListener {
    void onPlayerSelected(Player player);
}
