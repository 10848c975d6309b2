package seldalin.seldalin.events;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Rolls a chance on every interaction and damages non-creative players who right-click a door. A
 * death within 500 ms of that damage gets a door death message.
 */
public class Events implements Listener {

    //Associates player UUIDs with the time they last jammed their finger
    private final HashMap<UUID, Long> damage = new HashMap<>();
    private final JavaPlugin plugin;

    public Events(JavaPlugin plugin) {
        this.plugin = plugin;
    }
    private FileConfiguration getConfig() { return plugin.getConfig(); }

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        // The roll lies in [0, 100), so with chance 2 about 2 in 100 interactions pass, and a
        // chance of 100 or more always passes.
        double chance = Math.random() * 100;
        // Config is read on each event, so reloaded values apply at once; 2 is used when the key
        // is missing.
        if (chance <= getConfig().getDouble("chance", 2)) {
            Action action = event.getAction();
            Player player = event.getPlayer();
            // The clicked block can be null for air clicks, so it is only used after the
            // RIGHT_CLICK_BLOCK check.
            Block block = event.getClickedBlock();

            //Checks whether the interact event is a right click
            if (action.equals(Action.RIGHT_CLICK_BLOCK)) {
                //Checks whether the block is a type of door
                if (block.getType().toString().toUpperCase().contains("DOOR")) {
                    //Checks whether the player is in creative mode or has the ignore permission
                    if (player.getGameMode() == GameMode.CREATIVE || player.hasPermission("doorjam.ignore")) {
                        player.sendMessage("You got lucky, you almost jammed your finger!");
                    } else {
                        //Puts the player into the damage HashMap with the time of the interaction
                        damage.put(player.getUniqueId(), System.currentTimeMillis());

                        //Damages the player
                        player.damage(getConfig().getInt("damage", 20));

                        //Sends a message to the player
                        player.sendMessage(ChatColor.DARK_RED + "Ow! You jammed your finger!");
                    }

                }
            }
        }
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {

        //Gets the time the player last jammed their finger
        Long whenDamaged = damage.get(event.getEntity().getUniqueId());

        if (whenDamaged != null) {
            // A jam up to 500 ms before death counts as the cause. Either way the entry is reset
            // to null.
            if (System.currentTimeMillis() - whenDamaged >= 500) {
                //If it has been at least 0.5 seconds clears the UUID's entry in the hashmap
                damage.put(event.getEntity().getUniqueId(), null);
            } else {
                //Sets the death message to the player's name and cause of death
                event.setDeathMessage(event.getEntity().getName() + " jammed their finger in a door.");
                damage.put(event.getEntity().getUniqueId(), null);
            }
        }
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        //Clears the player's entry in the hashmap as long as it is not null
        if (damage.get(event.getPlayer().getUniqueId()) != null) {
            damage.put(event.getPlayer().getUniqueId(), null);
        }
    }

}
