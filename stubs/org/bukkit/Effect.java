// Stand-in enum.
package org.bukkit;

public enum Effect { CLOUD, PARTICLE_SMOKE, FLAME }
