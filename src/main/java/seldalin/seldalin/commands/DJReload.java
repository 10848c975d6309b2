/*
 * Handles the djreload command: the plugin rereads config.yml from its data folder, then the
 * sender gets a green confirmation.
 */
package seldalin.seldalin.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Runs djreload: rereads config.yml.
 */
public class DJReload implements CommandExecutor {

    private final JavaPlugin plugin;

    public DJReload(JavaPlugin plugin) { this.plugin = plugin; }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        //Rereads the config
        plugin.reloadConfig();
        sender.sendMessage(ChatColor.GREEN + "Config reloaded!");
        // Returning true tells the server the command was handled, so it shows no usage text; the
        // label and args are never read.
        return true;
    }

}
