// Stand-in of the server API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerToggleSneakEvent {
    private final Player player;

    /**
     * Lacks Bukkit's isSneaking(), the new sneak state.
     */
    public PlayerToggleSneakEvent(Player player) { this.player = player; }
    public Player getPlayer() { return player; }
}
