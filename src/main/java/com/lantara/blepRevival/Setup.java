/*
 * Plugin entry point. On enable it stores itself, its data folder and its config in static fields
 * for other classes. It then writes the default config, binds the blep command and registers
 * EventListener. Next it loads the saved fallen players and runs a reload that reports to the
 * console. The statics are assigned first, so later steps can reach them.
 */
package com.lantara.blepRevival;

import com.lantara.blepRevival.Commands.CommandManager;
import com.lantara.blepRevival.config.Reload;

import java.io.File;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Setup extends JavaPlugin {
    private static Plugin plugin;
    public static Setup setup;

    public static File dataFolder;
    public static FileConfiguration config;


    @Override
    public void onEnable() {
        plugin = this;
        setup = this;
        dataFolder = getDataFolder();

        // Plugin startup logic
        plugin.saveDefaultConfig();
        saveConfig();
        config = getConfig();

        SetupCommands();
        getServer().getPluginManager().registerEvents(new EventListener(), this);
        FileHandler.LoadFallen();

        new Reload().ReloadPlugin(Bukkit.getConsoleSender());
    }

    public static Plugin getPlugin() {
        return plugin;
    }


    private void SetupCommands() {
        // getCommand returns null when plugin.yml does not declare blep, so enabling fails here
        // instead of later.
        Objects.requireNonNull(getCommand("blep")).setExecutor(new CommandManager());
    }


}
