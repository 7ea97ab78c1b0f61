/*
 * Plugin entry point: on enable it writes default config values, routes the onesleep command to
 * its executor and registers the bed listener; on disable it only logs.
 */
package me.lanvodex.onesleep;

import me.lanvodex.onesleep.commands.OneSleepCommand;
import me.lanvodex.onesleep.events.PlayerSleepEvent;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public final class OneSleep extends JavaPlugin {

    @Override
    public void onEnable() {
        getLogger().info(ChatColor.GREEN + "OneSleep is starting!");

        // Merges bundled default keys into the loaded config, and saveDefaultConfig writes
        // config.yml only when none exists yet.
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();

        // The command must be declared in plugin.yml, since getCommand returns null otherwise.
        getCommand("onesleep").setExecutor(new OneSleepCommand());

        getServer().getPluginManager().registerEvents(new PlayerSleepEvent(), this);

    }

    @Override
    public void onDisable() {
        getLogger().info(ChatColor.RED + "OneSleep is shutting down! Goodbye!");
    }
}
