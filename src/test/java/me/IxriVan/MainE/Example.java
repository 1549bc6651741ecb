// Does the server's part through stubs/: a player with an elytra charges a launch, then glides.
package me.IxriVan.MainE;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class Example {
    /**
     * Initialized before the constructor body, so this instance is the static server when
     * JavaPlugin.load runs onEnable; each Example makes its own.
     */
    final Bukkit server = new Bukkit();
    final Player player = new Player();

    Example(String pluginsFolder, Vector direction) throws Exception {
        // Finds the plugin class through plugin.yml on the class path and reads its config from
        // pluginsFolder/<name>/config.yml.
        JavaPlugin.load(pluginsFolder);
        player.chestplate = Material.ELYTRA;
        player.permissions.add("Arax.Elytra.launch");
        player.permissions.add("Arax.Elytra.fly");
        player.onGround = true;
        player.direction = direction;
    }

    // The event sees isSneaking() from before the toggle.
    void toggleSneak() throws Exception {
        server.fire(new PlayerToggleSneakEvent(player));
        player.sneaking = !player.sneaking;
    }

    /**
     * Holds sneak for the given number of scheduler ticks, running every timer task that many
     * times before the release.
     */
    void crouch(int ticks) throws Exception {
        toggleSneak();
        server.tick(ticks);
        toggleSneak();
    }

    void glide() throws Exception {
        // Set before the event fires so the move handler sees an airborne, gliding player.
        player.onGround = false;
        player.gliding = true;
        server.fire(new PlayerMoveEvent(player));
    }

    public static void main(String[] args) throws Exception {
        Example example = new Example("plugins", new Vector(0, 1, 0));
        example.crouch(40);
        System.out.println("velocity: " + example.player.getVelocity());
        example.glide();
        System.out.println("velocity: " + example.player.getVelocity());
    }
}
