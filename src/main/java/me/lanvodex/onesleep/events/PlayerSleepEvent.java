/*
 * Lets one sleeper skip the night: while enabled, a bed entry during day is cancelled with a
 * configured message, and an accepted bed entry at night sets that world's time to morning.
 */
package me.lanvodex.onesleep.events;

import me.lanvodex.onesleep.OneSleep;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.plugin.Plugin;

public class PlayerSleepEvent implements Listener {

    /**
     * Fetched through the plugin class, so this listener must be built after the plugin is loaded,
     * as onEnable does.
     */
    Plugin plugin = OneSleep.getPlugin(OneSleep.class);

    /**
     * For example, time 6000 returns true and 13000 returns false.
     */
    public boolean isItDay(String worldName) {
        Server server = plugin.getServer();
        long time = server.getWorld(worldName).getTime();
        if (time >= 0 && time < 12300) { // world time in ticks; from 12300 on it counts as night
            return true;
        } else {
            return false;
        }
    }

    @EventHandler
    public void onSleep(PlayerBedEnterEvent e) {
        if (plugin.getConfig().getBoolean("enabled")) {
            if (isItDay(e.getPlayer().getWorld().getName())) {
                // Turns & colour codes in the configured text into chat colours.
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("lang.cantSleepAtDay")));
                e.setCancelled(true);
            } else {
                Player p = e.getPlayer();
                // Only an entry the server accepted skips the night; any other bed result leaves
                // the time alone.
                if (e.getBedEnterResult() == PlayerBedEnterEvent.BedEnterResult.OK) {
                    // Time 1000 is morning for the whole world, so every player there wakes, not
                    // just the sleeper.
                    p.getLocation().getWorld().setTime(1000);
                }
            }
        }
    }
}
