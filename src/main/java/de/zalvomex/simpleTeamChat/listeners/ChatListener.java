/*
 * Intercepts chat messages from players who have team chat toggled on, or whose message starts
 * with the configured prefix. It cancels them and rebroadcasts them to every online player holding
 * teamchat.read. A sender without teamchat.read is ignored here, so their message stays in normal
 * chat.
 */
package de.zalvomex.simpleTeamChat.listeners;

import de.zalvomex.simpleTeamChat.SimpleTeamChat;
import de.zalvomex.simpleteamchat.libs.MessageHelper;

import net.kyori.adventure.text.minimessage.MiniMessage;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        SimpleTeamChat instance = SimpleTeamChat.getInstance();
        Player player = e.getPlayer();
        String teamchatPrefix = instance.getConfig().getString("teamchat_prefix", "#");

        if (instance.getTeamchat().contains(player.getUniqueId()) || e.getMessage().startsWith(teamchatPrefix)) {
            if (!player.hasPermission("teamchat.read")) return;

            // Cancelling stops the normal public broadcast, so only the team recipients below see
            // the text.
            e.setCancelled(true);

            // The prefix is stripped whenever it is present, even for toggled players. With prefix
            // # the message #hello becomes hello.
            String rawMessage = e.getMessage().startsWith(teamchatPrefix) ?
                    e.getMessage().substring(teamchatPrefix.length()) : e.getMessage();

            // Converts legacy '&' color codes into MiniMessage markup
            String safeMessage = instance.getConfig().getBoolean("translate_colors") ?
                    MiniMessage.miniMessage().serialize(
                            LegacyComponentSerializer.legacyAmpersand().deserialize(rawMessage)) :
                    MiniMessage.miniMessage().escapeTags(rawMessage);

            // The sender needs no special check beyond teamchat.read, so they receive their own
            // message through this same loop.
            Bukkit.getOnlinePlayers().stream()
                    .filter(p -> p.hasPermission("teamchat.read"))
                    .forEach(p -> MessageHelper.send(p, "system.teamchat_format", "player", player.getName(), "message", safeMessage));
        }
    }
}
