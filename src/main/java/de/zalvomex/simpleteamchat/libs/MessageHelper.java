/*
 * Looks up a language text by key, fills in placeholders, and parses the result as MiniMessage
 * before sending it as chat or as an action bar.
 */
package de.zalvomex.simpleteamchat.libs;

import de.zalvomex.ZalvoMexLib;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.minimessage.MiniMessage;

import org.bukkit.command.CommandSender;

public final class MessageHelper {

    /** Placeholders are pairs: name, value. */
    public static void send(CommandSender receiver, String key, String... placeholders) { receiver.sendMessage(format(key, placeholders)); }

    public static void actionBar(CommandSender receiver, String key) { receiver.sendActionBar(format(key)); }

    private static Component format(String key, String... placeholders) {
        String text = ZalvoMexLib.getLang().get(key);
        // Reads the array two at a time, so it needs an even length; with "count", "3" every
        // <count> becomes 3 before parsing.
        for (int i = 0; i < placeholders.length; i += 2) text = text.replace("<" + placeholders[i] + ">", placeholders[i + 1]);
        return MiniMessage.miniMessage().deserialize(text);
    }
}
