// Stand-in for Bukkit.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.*;

public final class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();
    private static final List<Player> onlinePlayers = new ArrayList<>();

    public static PluginManager getPluginManager() { return pluginManager; }

    public static List<Player> getOnlinePlayers() { return onlinePlayers; }
}
