package net.evdalin.coloredchat;

import java.util.ArrayList;

import net.evdalin.coloredchat.listeners.eventChat;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * An Bukkit API plug-in which colors words and player names in the chat.
 */
public final class Main extends JavaPlugin implements Listener {

    //Declare ExtraWords array list
    public ArrayList<String> extrawords = new ArrayList<>();

    // Declare Plugin Instances
    public static Main main;
    public static Main instance;

    /**
     * Instantiates the plug-in and sets the instance.
     */
    public Main() {
        // Set here rather than in onEnable so getInstance() returns this plug-in from the moment
        // Bukkit constructs it.
        instance = this;
    }

    /**
     * Returns the instance of this plug-in.
     *
     * @return instance The address of the instance.
     */
    public static Main getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        //Init Instances
        Main.main = this;

        // Fills in keys missing from config.yml with the bundled defaults, and saveConfig writes
        // the merged result back to disk.
        getConfig().options().copyDefaults(true);
        saveConfig();

        ConfigurationSection cs = this.getConfig().getConfigurationSection("ExtraWords");
        // Only the top-level keys of ExtraWords are taken as the words; each key's value is read
        // later as its color code.
        if(cs != null) {
            extrawords.addAll(cs.getKeys(false));
        }
        else {
            // The sample entries go only into the config, not into extrawords, so they are not
            // applied until the next enable.
            this.getConfig().set("ExtraWords.<3", "c");
            this.getConfig().set("ExtraWords.Hello", "b");
            this.saveConfig();
        }

        // Register the Listeners
        final PluginManager pm = Bukkit.getPluginManager();
        // eventChat reaches the plug-in through Main.getInstance(), which is already set by the
        // constructor.
        pm.registerEvents(new eventChat(), this);
        pm.registerEvents(this, this);
    }

    @Override
    public void onDisable() { }
}
