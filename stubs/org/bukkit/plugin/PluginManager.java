// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.util.ArrayList;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager extends ArrayList<Listener> {

    /**
     * plugin ignored; Bukkit tracks owners.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { add(listener); }
}
