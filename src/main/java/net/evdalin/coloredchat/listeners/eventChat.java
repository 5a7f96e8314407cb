package net.evdalin.coloredchat.listeners;

import net.evdalin.coloredchat.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * A chat event listener that sets the chat color
 */
public class eventChat implements Listener {

    /**
     * On Chat Event
     * @param e Event
     */
    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {

        //Define message as event message
        String msg = e.getMessage();

        //Define default Chat color
        String cd = Main.getInstance().getConfig().getString("DefaultChatColor");

        //Set Extra Items
        for (String s: Main.getInstance().extrawords) {
            // The replacement is literal and case-sensitive and hits every occurrence, even inside
            // longer words; with Hello=b and DefaultChatColor f, "Hello" becomes "&bHello&f".
            msg = msg.replace(s, "&" + Main.getInstance().getConfig().getString("ExtraWords." + s) + s + "&" + cd);
        }

        //Set ColorOnlinePlayers Items
        if (Main.getInstance().getConfig().getBoolean("ColorOnlinePlayers.Enabled")) {
            String ca = Main.getInstance().getConfig().getString("ColorOnlinePlayers.Color");
            String cs = Main.getInstance().getConfig().getString("ColorOnlinePlayers.DifferentStaffColor.Color");
            for (Player all : Bukkit.getOnlinePlayers()) {
                String name = "(?<!&)(?<!(?<!&)\\w)" + all.getName() + "\\b";
                if (Main.getInstance().getConfig().getBoolean("ColorOnlinePlayers.DifferentStaffColor.Enabled")) {
                    if (all.hasPermission("coloredchat.staff")) {
                        msg = msg.replaceAll(name, "&" + cs + all.getName() + "&" + cd);
                    } else {
                        msg = msg.replaceAll(name, "&" + ca + all.getName() + "&" + cd);
                    }
                } else {
                    msg = msg.replaceAll(name, "&" + ca + all.getName() + "&" + cd);
                }
            }
        }

        //Finally, to set the color, translate alternate color codes
        msg = ChatColor.translateAlternateColorCodes('&', msg);

        //Set Message as colored message
        e.setMessage(msg);
    }
}
