// Server API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public Server server;
    public File dataFolder;
    public final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    public abstract void onEnable();
    public abstract void onDisable();
    public Server getServer() { return server; }
    /**
     * This stub creates a command for any name, while Bukkit returns null for names missing from
     * plugin.yml.
     */
    public Command getCommand(String name) { return commands.computeIfAbsent(name, key -> new Command()); }

    //Copies the plugin's config.yml unless one is there
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        dataFolder.mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            if (!file.exists()) Files.copy(in, file.toPath());
        } catch (IOException e) { throw new RuntimeException(e); }
    }

    public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }

    public void reloadConfig() {
        try {
            // Sets no defaults from the bundled config.yml, unlike Bukkit's reloadConfig.
            config = new FileConfiguration(new Yaml().load(Files.readString(new File(dataFolder, "config.yml").toPath())));
        } catch (IOException e) { throw new RuntimeException(e); }
    }
}
