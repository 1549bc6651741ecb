// Stand-in enum.
package org.bukkit;

/**
 * Three constants only; Bukkit's Sound has many more.
 */
public enum Sound { ENTITY_ENDERDRAGON_FLAP, ENTITY_TNT_PRIMED, ENTITY_BAT_TAKEOFF }
