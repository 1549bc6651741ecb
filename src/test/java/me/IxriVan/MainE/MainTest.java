/*
 * Runs the plugin on the stubs with the config in src/test/plugins and a look direction of
 * 0.6,0.8,0. JUnit builds a new instance per test, so each test gets a fresh server, player and
 * plugin. One test expects a 9-tick crouch to launch, one expects gliding to raise y by 0.2 alone,
 * and one walks through failing conditions and expects no change.
 */
package me.IxriVan.MainE;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;
import org.junit.Test;

public class MainTest extends Example {
    public MainTest() throws Exception {
        super("src/test/plugins", new Vector(0.6, 0.8, 0));
    }

    @Test
    public void releaseAfterConfiguredChargeLaunches() throws Exception {
        crouch(9);
        assertEquals("0.6,3.8,0.0", player.getVelocity().toString());
    }

    @Test
    public void glideAddsConfiguredPush() throws Exception {
        player.velocity = new Vector(1, 1, 1);
        glide();
        assertEquals("1.0,1.2,1.0", player.getVelocity().toString());
    }

    @Test
    public void nothingWhenARuleFails() throws Exception {
        server.fire(new PlayerMoveEvent(player));
        for (int y = -1; y <= 1; y++) {
            player.blocks.put("0," + y + ",0", STATIONARY_WATER);
        }
        crouch(9);
        glide();
        player.blocks.put("0,1,0", AIR);
        // Neither water at y 0 and -1 nor water at y 0 and 1 counts as in water.
        assertFalse(Main.isInWater(player));
        player.blocks.put("0,-1,0", AIR);
        player.blocks.put("0,1,0", STATIONARY_WATER);
        assertFalse(Main.isInWater(player));

        player.blocks.clear();
        player.onGround = true;
        // Two 8-tick crouches, each one short of the 9 that launch above, must not add up.
        crouch(8);
        crouch(8);
        toggleSneak();
        player.onGround = false;
        server.tick(1);
        player.onGround = true;
        server.tick(9);
        toggleSneak();
        player.online = false;
        crouch(9);
        player.online = true;
        player.chestplate = null;
        crouch(9);
        player.chestplate = DIAMOND_CHESTPLATE;
        crouch(9);
        player.chestplate = ELYTRA;
        player.permissions.remove("Arax.Elytra.launch");
        crouch(9);
        player.permissions.remove("Arax.Elytra.fly");
        glide();
        assertEquals("0.0,0.0,0.0", player.getVelocity().toString());
    }
}
