// Stand-in of the server API.
package org.bukkit.util;

/**
 * Equality is identity here; Bukkit's Vector compares coordinates.
 */
public class Vector {
    private double x, y, z;

    public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Vector add(Vector other) { x += other.x; y += other.y; z += other.z; return this; }
    public Vector multiply(double factor) { x *= factor; y *= factor; z *= factor; return this; }
    @Override public String toString() { return x + "," + y + "," + z; }
}
