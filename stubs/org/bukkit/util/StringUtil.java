// Stand-in for Bukkit's StringUtil.
package org.bukkit.util;

import java.util.List;

public final class StringUtil {

    public static List<String> copyPartialMatches(String token, List<String> originals, List<String> collection) {
        // No null checks, unlike Bukkit's.
        for (String original : originals) if (original.regionMatches(true, 0, token, 0, token.length())) collection.add(original);
        return collection;
    }
}
