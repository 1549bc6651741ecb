/*
 * Adds elytra movement: gliding players with permission get vertical lift that follows their look
 * direction, and players wearing an elytra can charge a launch by sneaking on the ground and then
 * releasing. Starting a sneak puts the player in playerHashMap with a count of 1. A repeating task
 * adds 1 to the count each tick and plays the charge effects. Releasing the sneak compares the
 * count with chargeup-time, launches if it is high enough, and clears the entry. The event
 * handlers and the tick task share the map, and both run on the server thread.
 */
package me.IxriVan.MainE;

import java.util.HashMap;
import java.util.Iterator;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class Main extends JavaPlugin implements Listener {
    /**
     * Charge ticks per player; an entry lasts from sneak start until release, leaving the ground,
     * or going offline.
     */
    public HashMap<Player, Integer> playerHashMap = new HashMap<>();

    @Override
    public void onEnable() {
        saveDefaultConfig();
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "LamerWings");
        Bukkit.getConsoleSender().sendMessage("Made by the Example Group");
        Bukkit.getConsoleSender().sendMessage("Fixed by ExampleDev");
        getServer().getPluginManager().registerEvents(this, this);
        // Starts the counter task; without it, counts stay at 1, so a launch would need a
        // chargeup-time of 1 or less.
        loopEveryTick();
    }

    @Override
    public void onDisable() {
    }

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if (p.hasPermission("Arax.Elytra.fly")) {
            if (p.isGliding()) {
                if (!isInWater(p)) {
                    // Only the Y component of the look direction is used, so looking up adds lift
                    // and looking down pushes the player downward.
                    Vector boost = new Vector(0, p.getLocation().getDirection().getY(), 0);
                    // This runs on every move event; for example, a fly-boost of 2 and a direction
                    // Y of 0.5 add 0.05 * 2 * 0.5 = 0.05 upward each time.
                    p.setVelocity(p.getVelocity().add(boost.multiply(0.05 * getConfig().getInt("fly-boost"))));
                }
            }
        }
    }

    @EventHandler
    public void onBoostStartup(PlayerToggleSneakEvent e) {
        Player p = e.getPlayer();

        // An empty chest slot returns null, so this check must come before the type check below to
        // avoid a NullPointerException.
        if (p.getEquipment().getChestplate() == null) {
            return;
        }

        if (p.hasPermission("Arax.Elytra.launch")) {
            if (p.getEquipment().getChestplate().getType().equals(Material.ELYTRA)) {
                // The event fires before the sneak state changes, so a true value here means the
                // sneak is being released, and a false value means it is starting.
                if (p.isSneaking() && p.isOnGround()) {
                    // A release with no entry, such as after leaving the ground mid-charge, does
                    // nothing.
                    if (!playerHashMap.containsKey(p)) {
                        return;
                    }

                    // With a chargeup-time of 40, the sneak must be held for about 39 ticks,
                    // because the count starts at 1 and gains 1 per tick.
                    if (playerHashMap.get(p) >= getConfig().getInt("chargeup-time")) {
                        if (!isInWater(p)) {
                            // Adds the look direction plus 3 upward; looking level gives roughly
                            // (dx, 3, dz).
                            Vector boost = new Vector(p.getLocation().getDirection().getX(), p.getLocation().getDirection().getY() + 3, p.getLocation().getDirection().getZ());
                            p.setVelocity(p.getVelocity().add(boost));
                            p.getLocation().getWorld().spigot().playEffect(p.getLocation(), Effect.CLOUD, 0, 0, 0.5f, 0.5f, 0.5f, 0, 30, 30);
                            p.playSound(p.getLocation(), Sound.ENTITY_ENDERDRAGON_FLAP, 0.1f, 2);
                        }
                    }

                    // The entry is cleared whether or not the launch fired, so a short release
                    // discards the charge.
                    playerHashMap.remove(p);

                } else if (p.isOnGround()) {
                    playerHashMap.put(p, 1);
                }
            }
        }
    }

    public static boolean isInWater(Player player) {
        // Counts as water only when the feet block and the block below are stationary water, the
        // block above the feet is not air, and the player is not riding, in creative mode, or
        // flying.
        if (player.getLocation().getBlock().getType() == Material.STATIONARY_WATER && player.getLocation().subtract(0.0D, 1.0D, 0.0D).getBlock().getType() == Material.STATIONARY_WATER && player.getVehicle() == null && !playerIsInCreativeMode(player) && !player.isFlying())
            if (player.getLocation().add(0.0D, 1.0D, 0.0D).getBlock().getType() != Material.AIR) {
                return true;
            }
        return false;
    }

    public static boolean playerIsInCreativeMode(Player p) {
        if (p.getGameMode() == GameMode.CREATIVE) {
            return true;
        }
        return false;
    }

    private void loopEveryTick() {

        Bukkit.getScheduler().runTaskTimer(this, new Runnable() {
            @Override
            public void run() {

                Iterator<Player> iterator = playerHashMap.keySet().iterator();
                while (iterator.hasNext()) {
                    Player p = iterator.next();
                    playerHashMap.put(p, playerHashMap.get(p) + 1);
                    p.getLocation().getWorld().spigot().playEffect(p.getLocation(), Effect.PARTICLE_SMOKE, 0, 0, 0.2f, 0.2f, 0.2f, 0, 1, 30);
                    // Because counts start at 1 and are raised before this check, this sound plays
                    // at counts 3, 6, 9, and so on.
                    if (playerHashMap.get(p) % 3 == 0) {
                        p.playSound(p.getLocation(), Sound.ENTITY_TNT_PRIMED, 0.1f, 0.1f);
                    }
                    // From 60 ticks on, flames and a wing sound are added on every third tick.
                    if (playerHashMap.get(p) >= 60 && playerHashMap.get(p) % 3 == 0) {
                        p.getLocation().getWorld().spigot().playEffect(p.getLocation(), Effect.FLAME, 0, 0, 0.2f, 0.2f, 0.2f, 0, 1, 30);
                        p.playSound(p.getLocation(), Sound.ENTITY_BAT_TAKEOFF, 0.1f, 0.1f);
                    }

                    // Leaving the ground or the server drops the charge; iterator.remove is the only
                    // safe way to remove a key during this loop.
                    if (!p.isOnGround() || !p.isOnline()) {
                        iterator.remove();
                    }
                }
            }
        }, 1, 1);
    }
}
