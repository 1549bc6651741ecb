// Stand-in of the server; it answers for its console, plugin manager and scheduler.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static Bukkit server;
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Runnable> tasks = new ArrayList<>();

    public Bukkit() { server = this; }
    public static Bukkit getServer() { return server; }
    public static Bukkit getConsoleSender() { return server; }
    public static Bukkit getScheduler() { return server; }
    public Bukkit getPluginManager() { return this; }
    public void sendMessage(String message) { System.out.println(message); }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void fire(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) { method.invoke(listener, event); }
            }
        }
    }

    /**
     * Delay and period are ignored: tick() runs the task every tick, unlike Bukkit, which waits
     * delay ticks, then repeats every period.
     */
    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.add(task);
    }

    public void tick(int count) {
        for (int tick = 0; tick < count; tick++) {
            tasks.forEach(Runnable::run);
        }
    }
}
