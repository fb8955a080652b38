// Stand-in for Bukkit's YamlConfiguration: flat keys.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends HashMap<String, Object> {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (var in = new FileInputStream(file)) {
            config.putAll(new Yaml().load(in));
        } catch (Exception ignored) {}
        return config;
    }

    /**
     * Dotted keys match literally; Bukkit reads dots as nested sections.
     */
    public String getString(String path, String def) { return String.valueOf(getOrDefault(path, def)); }
    public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean value ? value : def; }
    public boolean getBoolean(String path) { return getBoolean(path, false); }
}
