// Stand-in enum; it answers for a block and an item too.
package org.bukkit;

public enum Material {
    AIR, STATIONARY_WATER, ELYTRA, DIAMOND_CHESTPLATE;

    public Material getType() { return this; }
}
