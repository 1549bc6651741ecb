// Stand-in of a location, at 0,0,0 of the player's world.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class Location {
    private final Player world;
    private double x, y, z;

    public Location(Player world) { this.world = world; }
    public Player getWorld() { return world; }
    public Vector getDirection() { return world.direction; }
    /**
     * Gives a Material, unlike Bukkit, which gives a Block.
     */
    public Material getBlock() { return world.blocks.getOrDefault((int) x + "," + (int) y + "," + (int) z, Material.AIR); }
    public Location add(double x, double y, double z) { this.x += x; this.y += y; this.z += z; return this; }
    public Location subtract(double x, double y, double z) { return add(-x, -y, -z); }
}
