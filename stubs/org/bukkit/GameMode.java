// Stand-in enum.
package org.bukkit;

public enum GameMode { SURVIVAL, CREATIVE }
