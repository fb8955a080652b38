/*
 * Keeps the plugin and its language texts in static fields for the other classes; init must come
 * first, and Lang.reload must run before any Lang.get.
 */
package de.zalvomex;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class ZalvoMexLib {

    private static JavaPlugin plugin;
    private static Lang lang;

    public static void init(JavaPlugin plugin, String language) {
        ZalvoMexLib.plugin = plugin;
        lang = new Lang("lang/" + language + ".yml");
    }

    public static JavaPlugin getPlugin() { return plugin; }
    public static Lang getLang() { return lang; }

    public static final class Lang {

        private final String path;
        private YamlConfiguration texts;

        private Lang(String path) { this.path = path; }

        public void reload() {
            // The false flag keeps an existing copy, so edits made in the data folder survive
            // reloads.
            plugin.saveResource(path, false);
            texts = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), path));
        }

        /**
         * An absent key yields the key itself.
         */
        public String get(String key) { return texts.getString(key, key); }
    }
}
