/*
 * Gives commands one entry point: register adds the command to the server's command map under the
 * plugin's name, execute checks sender type and then permission before handing off to run, and tab
 * completion passes straight to tab.
 */
package de.zalvomex.simpleteamchat.libs;

import de.zalvomex.ZalvoMexLib;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public abstract class BaseCommand extends Command {

    private final String permission;
    private final boolean playerOnly;

    protected BaseCommand(String name, String permission, boolean playerOnly) {
        super(name);
        this.permission = permission;
        this.playerOnly = playerOnly;
    }

    public abstract void run(CommandSender sender, Player player, String[] args);
    public abstract List<String> tab(CommandSender sender, String[] args);

    public void register() { Bukkit.getCommandMap().register(ZalvoMexLib.getPlugin().getName(), this); }

    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        // Non-player senders such as the console leave player null, so run gets null whenever
        // playerOnly is false.
        Player player = sender instanceof Player p ? p : null;
        // A player-only command ignores other senders without any reply, before the permission is
        // even checked.
        if (playerOnly && player == null) return true;
        if (!sender.hasPermission(permission)) MessageHelper.send(sender, "system.no_permission.chat");
        else run(sender, player, args);
        return true;
    }

    @Override
    public List<String> tabComplete(CommandSender sender, String alias, String[] args) { return tab(sender, args); }
}
