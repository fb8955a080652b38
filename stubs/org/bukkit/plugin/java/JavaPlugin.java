// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileOutputStream;

import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {

    private final File dataFolder = new File("plugins", getName());
    private YamlConfiguration config;

    public void onEnable() {}
    public void onDisable() {}
    /**
     * Gives the class name; Bukkit returns the name from plugin.yml.
     */
    public String getName() { return getClass().getSimpleName(); }
    public File getDataFolder() { return dataFolder; }

    public void saveResource(String path, boolean replace) {
        File file = new File(dataFolder, path);
        // Returns silently; Bukkit logs a warning here.
        if (file.exists() && !replace) return;
        file.getParentFile().mkdirs();
        try (var in = getClass().getResourceAsStream("/" + path); var out = new FileOutputStream(file)) {
            in.transferTo(out);
        } catch (Exception e) { throw new IllegalStateException(path, e); }
    }

    public void saveDefaultConfig() { saveResource("config.yml", false); }
    public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); }

    public YamlConfiguration getConfig() { if (config == null) reloadConfig(); return config; }
}
