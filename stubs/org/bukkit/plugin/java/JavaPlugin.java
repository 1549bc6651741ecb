// Stand-in of the plug-in base class; it answers for its config and its loader.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.Bukkit;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private File configFile;

    public static void load(String pluginsFolder) throws Exception {
        Map<String, String> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
        plugin.configFile = new File(pluginsFolder, description.get("name") + "/config.yml");
        plugin.onEnable();
    }

    public void onEnable() {}
    public void onDisable() {}
    public Bukkit getServer() { return Bukkit.getServer(); }
    public JavaPlugin getConfig() { return this; }

    public void saveDefaultConfig() {
        configFile.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            if (!configFile.exists()) { Files.copy(in, configFile.toPath()); }
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /**
     * Rereads the file on every call, unlike Bukkit, which loads the config once and keeps it
     * until reloadConfig().
     */
    public int getInt(String key) {
        try (InputStream in = new FileInputStream(configFile)) {
            return new Yaml().<Map<String, Integer>>load(in).getOrDefault(key, 0);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
