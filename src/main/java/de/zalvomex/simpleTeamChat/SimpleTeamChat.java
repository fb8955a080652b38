/*
 * Plugin entry point that owns the set of player UUIDs with team chat toggled on and the cached
 * actionbar flag, which the command and chat listener read through the static instance. Enabling
 * stores that instance, writes the default config, initialises the shared library with the
 * configured language, loads values, then registers the listener and command.
 */
package de.zalvomex.simpleTeamChat;

import de.zalvomex.ZalvoMexLib;
import de.zalvomex.simpleTeamChat.commands.TeamChatCommand;
import de.zalvomex.simpleTeamChat.listeners.ChatListener;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class SimpleTeamChat extends JavaPlugin {

    private static SimpleTeamChat plugin;
    /**
     * Concurrent set because the asynchronous chat event reads it while the command adds and
     * removes entries.
     */
    private final Set<UUID> teamchat = ConcurrentHashMap.newKeySet();
    private boolean actionbar;

    @Override
    public void onEnable() {
        plugin = this;
        saveDefaultConfig();
        ZalvoMexLib.init(this, getConfig().getString("language", "en"));
        loadValues();
        Bukkit.getPluginManager().registerEvents(new ChatListener(), this);
        new TeamChatCommand().register();
    }

    public void loadValues() {
        reloadConfig();
        if (ZalvoMexLib.getLang() != null) ZalvoMexLib.getLang().reload();
        // Defaults to false, so replies go to chat unless the config enables the actionbar.
        actionbar = getConfig().getBoolean("actionbar", false);
    }

    @Override
    public void onDisable() {
        teamchat.clear();
    }

    public static SimpleTeamChat getInstance() { return plugin; }
    public Set<UUID> getTeamchat() { return teamchat; }
    public boolean isActionbarEnabled() { return actionbar; }
}
