// Stand-in for Bukkit and the server.
package org.bukkit;

import de.zalvomex.simpleTeamChat.SimpleTeamChat;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.command.CommandMap;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static final PluginManager pluginManager = new PluginManager();
    private static final CommandMap commandMap = new CommandMap();

    public static Collection<Player> getOnlinePlayers() { return players.values(); }
    public static PluginManager getPluginManager() { return pluginManager; }
    public static CommandMap getCommandMap() { return commandMap; }

    public static void main(String[] args) throws Exception {
        for (String arg : args) {
            String[] parts = arg.split(":", 2);
            players.put(parts[0], new Player(parts[0], Set.of(parts[1].split(","))));
        }
        var plugin = new SimpleTeamChat();
        plugin.onEnable();
        var in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] line = in.nextLine().split(" ", 2);
            Player player = players.get(line[0]);
            String text = line[1];
            if (text.startsWith("/")) {
                String[] words = text.substring(1).replace("\t", "").split(" ", -1);
                var command = commandMap.get(words[0]);
                String[] commandArgs = Arrays.copyOfRange(words, 1, words.length);
                if (text.endsWith("\t")) System.out.println(command.tabComplete(player, words[0], commandArgs));
                else command.execute(player, words[0], commandArgs);
                continue;
            }
            var event = new AsyncPlayerChatEvent(player, text);
            for (var listener : pluginManager)
                for (var method : listener.getClass().getMethods())
                    if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
            // Bukkit instead delivers the message to the event's recipients.
            if (!event.isCancelled()) System.out.println("<" + player.getName() + "> " + text);
        }
        plugin.onDisable();
    }
}
