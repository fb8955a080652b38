/*
 * Implements the teamchat command. With no arguments it toggles the player's UUID in the plugin's
 * shared team chat set, and with the single argument reload it reloads config values for holders
 * of teamchat.reload. Each reply is a message key sent to the actionbar or to chat, depending on
 * the plugin's actionbar setting.
 */
package de.zalvomex.simpleTeamChat.commands;

import de.zalvomex.simpleTeamChat.SimpleTeamChat;
import de.zalvomex.simpleteamchat.libs.BaseCommand;
import de.zalvomex.simpleteamchat.libs.MessageHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.util.StringUtil;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TeamChatCommand extends BaseCommand {

    public TeamChatCommand() {
        super("teamchat", "teamchat.toggle", true);
    }

    @Override
    public void run(@NotNull CommandSender commandSender, @Nullable Player player, @NotNull String[] args) {
        SimpleTeamChat instance = SimpleTeamChat.getInstance();
        // Senders without a player object get no response at all, not even an error message.
        if (player == null) return;

        if (args.length == 0) {
            boolean toActionbar = instance.isActionbarEnabled();
            if (instance.getTeamchat().contains(player.getUniqueId())) {
                instance.getTeamchat().remove(player.getUniqueId());
                sendSmart(player, "command.toggle_off", toActionbar);
            } else {
                instance.getTeamchat().add(player.getUniqueId());
                sendSmart(player, "command.toggle_on", toActionbar);
            }
        } else if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
            if (!player.hasPermission("teamchat.reload")) {
                sendSmart(player, "system.no_permission", instance.isActionbarEnabled());
                return;
            }
            instance.loadValues();
            // The flag is read after loadValues, so this confirmation already follows the reloaded
            // setting.
            sendSmart(player, "command.reload", instance.isActionbarEnabled());
        }
    }

    /**
     * Builds the final key from a base key plus a channel suffix, so the language entries are
     * looked up per channel. For example, command.toggle_on becomes command.toggle_on.actionbar or
     * command.toggle_on.chat.
     */
    private void sendSmart(Player player, String key, boolean toActionbar) {
        if (toActionbar) {
            MessageHelper.actionBar(player, key + ".actionbar");
        } else {
            MessageHelper.send(player, key + ".chat");
        }
    }

    @Override
    public @NotNull List<String> tab(@NotNull CommandSender sender, @NotNull String[] args) {
        // Only the first argument gets a suggestion, reload, and only for senders allowed to use
        // it.
        if (args.length == 1 && sender.hasPermission("teamchat.reload")) {
            return StringUtil.copyPartialMatches(args[0], List.of("reload"), new ArrayList<>());
        }
        return Collections.emptyList();
    }
}
