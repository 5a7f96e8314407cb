/*
 * Drives the plugin through the stub server: enable starts a new Main on a temporary folder, chat
 * passes a chat event through the plugin manager and returns the rewritten message, and the test
 * checks config.yml and colouring across a disable and re-enable.
 */
package net.evdalin.coloredchat;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
    /**
     * Alex is an operator, so the stub grants him every permission and the test expects the staff
     * colour c for his name, while Steve's name takes a.
     */
    static final Player steve = new Player("Steve", false), alex = new Player("Alex", true);
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    static { Bukkit.getOnlinePlayers().addAll(List.of(steve, alex)); }

    void enable() {
        new Main().dataFolder = dir.getRoot();
        Main.getInstance().onEnable();
    }

    String chat(Player sender, String message) throws Exception {
        var e = new AsyncPlayerChatEvent(sender, message);
        Bukkit.getPluginManager().callEvent(e);
        return e.getMessage();
    }

    @Test
    public void enableWritesConfigAndChatIsColoured() throws Exception {
        enable();
        assertEquals("DefaultChatColor: f\nColorOnlinePlayers:\n  Enabled: true\n  Color: a\n"
                + "  DifferentStaffColor: {Enabled: true, Color: c}\nExtraWords: {<3: c, Hello: b}\n",
                Files.readString(dir.getRoot().toPath().resolve("config.yml")));
        assertEquals("Hello §cAlex§f §aSteve§f §l", chat(steve, "Hello Alex Steve &l"));
        assertEquals("hi §aSteve§f", chat(alex, "hi Steve"));
        // Disabling drops the old listeners, so only the re-enabled instance, reading the saved
        // config.yml, handles the next chat.
        Bukkit.getPluginManager().disablePlugin(Main.getInstance());
        enable();
        assertEquals("§bHello§f §aSteve§f", chat(steve, "Hello Steve"));
    }
}
