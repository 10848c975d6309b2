/*
 * Loads Main into a test server with a temporary data folder and one survival player, then feeds
 * events through the plugin manager and checks death messages and health. The config is written
 * after loading and only takes effect once the djreload executor makes the plugin reread it. The
 * steps must run in order, because jam state set by one event carries into the next.
 */
package seldalin.seldalin;

import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.junit.Test;

/** Runs the plugin's jobs through the stand-in server. */
public class MainTest {

    Server server = new Server();
    Player player = new Player("P");
    PlayerInteractEvent jam = new PlayerInteractEvent(player, RIGHT_CLICK_BLOCK, new Block("OAK_DOOR"));

    <T> T send(T event) throws Exception {
        server.getPluginManager().callEvent(event);
        return event;
    }

    String die() throws Exception { return send(new PlayerDeathEvent(player)).deathMessage; }

    @Test
    public void jobs() throws Exception {
        //djreload sets chance 100, damage 3
        var folder = Files.createTempDirectory(null);
        var djreload = server.load(new Main(), folder.toFile()).getCommand("djreload");
        Files.writeString(folder.resolve("config.yml"), "chance: 100\ndamage: 3");
        // The empty label and null args are safe here only because DJReload never reads them.
        djreload.executor.onCommand(player, djreload, "", null);
        //The door message, once
        send(jam);
        assertEquals("P jammed their finger in a door.", die());
        assertEquals("P died", die());
        //A quit clears the jam
        send(jam);
        send(new PlayerQuitEvent(player));
        assertEquals("P died", die());
        //No jam: left click, stone, creative
        send(new PlayerInteractEvent(player, LEFT_CLICK_BLOCK, jam.getClickedBlock()));
        send(new PlayerInteractEvent(player, RIGHT_CLICK_BLOCK, new Block("STONE")));
        player.gameMode = GameMode.CREATIVE;
        send(jam);
        // Expects 20 − 3 − 3 = 14: only the two survival right clicks on the oak door dealt
        // damage, and the last three interactions dealt none.
        assertEquals(14, player.health, 0);
    }

}
