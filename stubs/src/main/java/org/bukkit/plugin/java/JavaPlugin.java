// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    public File dataFolder;
    private Config config;

    public void onEnable() { }

    public void onDisable() { }

    /**
     * Bukkit also attaches the jar's config.yml as defaults here; this stub does not, so unset
     * keys read as null until copyDefaults(true) merges them in.
     */
    public Config getConfig() {
        if (config == null)
            try {
                config = new Config(new Yaml().load(Files.readString(new File(dataFolder, "config.yml").toPath())));
            } catch (NoSuchFileException e) {
                config = new Config(new LinkedHashMap<>());
            } catch (IOException e) { throw new UncheckedIOException(e); }
        return config;
    }

    public void saveConfig() {
        dataFolder.mkdirs();
        try {
            Files.writeString(new File(dataFolder, "config.yml").toPath(), new Yaml().dump(getConfig().map));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    private static void merge(Map<String, Object> into, Map<String, Object> defaults) {
        defaults.forEach((key, value) -> {
            Object old = into.putIfAbsent(key, value);
            if (old instanceof Map o && value instanceof Map v)
                merge(o, v);
        });
    }

    public class Config extends ConfigurationSection {
        Config(Map<String, Object> map) { super(map); }

        public Config options() { return this; }

        public void copyDefaults(boolean copy) {
            if (copy)
                merge(map, new Yaml().load(JavaPlugin.this.getClass().getResourceAsStream("/config.yml")));
        }
    }
}
