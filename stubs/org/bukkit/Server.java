// Game server stand-in; the start.
package org.bukkit;

import java.io.File;
import java.util.Scanner;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final CommandSender console = new CommandSender("Server");

    public PluginManager getPluginManager() { return pluginManager; }
    public CommandSender getConsoleSender() { return console; }

    public JavaPlugin load(JavaPlugin plugin, File dataFolder) {
        plugin.server = this;
        plugin.dataFolder = dataFolder;
        // Here onEnable runs straight from load without reading plugin.yml, while Bukkit enables
        // plugins through its own plugin loader.
        plugin.onEnable();
        return plugin;
    }

    //Runs typed commands until the input ends
    public static void main(String[] args) {
        Server server = new Server();
        var plugin = server.load(new seldalin.seldalin.Main(), new File("plugins/SeldaLin"));
        var scanner = new Scanner(System.in);
        while (scanner.hasNext()) {
            String word = scanner.next();
            var command = plugin.commands.get(word);
            if (command != null) command.executor.onCommand(server.console, command, word, new String[0]);
        }
        plugin.onDisable();
    }
}
