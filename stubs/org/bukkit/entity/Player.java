// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.Set;
import java.util.UUID;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.minimessage.MiniMessage;

import org.bukkit.command.CommandSender;

public record Player(String getName, Set<String> permissions) implements CommandSender {

    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(getName.getBytes()); }
    /**
     * Only listed nodes count; Bukkit also applies permission defaults.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public void sendMessage(Component message) { System.out.println("[" + getName + "] " + MiniMessage.miniMessage().serialize(message)); }
    public void sendActionBar(Component message) { System.out.println("[" + getName + " actionbar] " + MiniMessage.miniMessage().serialize(message)); }
}
