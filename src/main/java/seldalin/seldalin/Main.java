package seldalin.seldalin;

import seldalin.seldalin.commands.DJReload;
import seldalin.seldalin.events.Events;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point; it wires the djreload command and the interaction listener to this plugin's
 * config.
 */
public class Main extends JavaPlugin {

    @Override
    public void onEnable() {

        //Saves the config.yml if it doesn't exist
        saveDefaultConfig();
        FileConfiguration config = this.getConfig();

        //Sets the executor for the command djreload
        this.getCommand("djreload").setExecutor(new DJReload(this));

        //Registers new events
        getServer().getPluginManager().registerEvents(new Events(this), this);

        //Sends info to the console if enabled
        getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "SeldaLin has successfully been enabled!");
        // Values are read once at enable and have no fallback, so a missing key prints zero here
        // while Events uses its own defaults.
        getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + "Current settings are \nChance: " + config.getDouble("chance") + "%\nDamage: " + config.getInt("damage"));

    }

    @Override
    public void onDisable() {

        //Sends info to the console if disabled
        getServer().getConsoleSender().sendMessage(ChatColor.RED + "SeldaLin has successfully been disabled!");

    }

}
