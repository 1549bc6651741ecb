// Stand-in of a player; it answers for its equipment and its world (blocks by "x,y,z").
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.util.Vector;

public class Player {
    public Vector direction = new Vector(0, 0, 1), velocity = new Vector(0, 0, 0);
    public boolean onGround, sneaking, gliding, flying, online = true;
    public GameMode gameMode = GameMode.SURVIVAL;
    public Object vehicle;
    public Material chestplate;
    public Set<String> permissions = new HashSet<>();
    public Map<String, Material> blocks = new HashMap<>();

    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public boolean isGliding() { return gliding; }
    public boolean isSneaking() { return sneaking; }
    public boolean isOnGround() { return onGround; }
    public boolean isOnline() { return online; }
    public boolean isFlying() { return flying; }
    public GameMode getGameMode() { return gameMode; }
    public Object getVehicle() { return vehicle; }
    /**
     * Returns the player itself, unlike Bukkit, which gives an EntityEquipment.
     */
    public Player getEquipment() { return this; }
    /**
     * Gives a Material, unlike Bukkit, which gives an ItemStack.
     */
    public Material getChestplate() { return chestplate; }
    public Vector getVelocity() { return new Vector(0, 0, 0).add(velocity); }
    public void setVelocity(Vector velocity) { this.velocity = velocity; }
    public Location getLocation() { return new Location(this); }
    public Player spigot() { return this; }
    public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println("sound " + sound); }
    public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY, float offsetZ, float speed, int count, int radius) { System.out.println("effect " + effect); }
}
