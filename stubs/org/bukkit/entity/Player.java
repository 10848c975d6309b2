// Server API stand-in.
package org.bukkit.entity;

import java.util.Set;
import java.util.UUID;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private final UUID uniqueId = UUID.randomUUID();
    public GameMode gameMode = GameMode.SURVIVAL;
    public Set<String> permissions = Set.of();
    public double health = 20;

    public Player(String name) { super(name); }
    public UUID getUniqueId() { return uniqueId; }
    public GameMode getGameMode() { return gameMode; }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    /**
     * This stub only subtracts health, with no floor at zero and no damage or death events, unlike
     * a real server.
     */
    public void damage(double amount) { health -= amount; }
}
