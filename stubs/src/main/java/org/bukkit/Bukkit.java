// Stand-in for Bukkit and a Minecraft server.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();
    private static final List<Player> onlinePlayers = new ArrayList<>();

    public static PluginManager getPluginManager() { return pluginManager; }

    public static List<Player> getOnlinePlayers() { return onlinePlayers; }

    /**
     * Bukkit has no such entry point; here arguments become players (a leading + marks an
     * operator) and stdin lines like Alex: hi become chat events.
     */
    public static void main(String[] args) throws Exception {
        for (String name : args)
            onlinePlayers.add(new Player(name.replace("+", ""), name.startsWith("+")));
        Map<String, String> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance();
        plugin.dataFolder = new File("plugins", yml.get("name"));
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] line = in.nextLine().split(": ", 2);
            for (Player player : onlinePlayers)
                if (player.getName().equals(line[0])) {
                    var e = new AsyncPlayerChatEvent(player, line[1]);
                    pluginManager.callEvent(e);
                    System.out.println("<" + line[0] + "> " + e.getMessage());
                }
        }
        pluginManager.disablePlugin(plugin);
    }
}
