/*
 * Writes the shared dead-player list to fallen.yml in the plugin's data folder and reads it back.
 * Each entry is stored under its UUID, with the death time in epoch milliseconds and the name of
 * the damage cause.
 */
package com.lantara.blepRevival;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.UUID;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.entity.EntityDamageEvent;

public class FileHandler {

    public static void SaveFallen() {
        // A fresh configuration is built from the whole list, so each save overwrites the file and
        // drops players who are no longer listed.
        YamlConfiguration yaml = new YamlConfiguration();
        for (PlayerObj p : TokenHandler.DeadPlayers) {
            yaml.set(p.GetUUID() + ".time", p.GetDate().getTime());
            yaml.set(p.GetUUID() + ".cause", p.GetCause().name());
        }
        try {
            yaml.save(new File(Setup.dataFolder, "fallen.yml"));
        } catch (IOException e) {
            Setup.getPlugin().getLogger().warning("Could not save fallen.yml: " + e.getMessage());
        }
    }

    public static void LoadFallen() {
        // A missing file loads as an empty configuration.
        YamlConfiguration yaml = YamlConfiguration.loadConfiguration(new File(Setup.dataFolder, "fallen.yml"));
        for (String id : yaml.getKeys(false)) {
            // Entries are appended to whatever the list already holds, and a cause name that is
            // not a DamageCause constant makes valueOf throw.
            TokenHandler.DeadPlayers.add(new PlayerObj(UUID.fromString(id), new Date(yaml.getLong(id + ".time")),
                    EntityDamageEvent.DamageCause.valueOf(yaml.getString(id + ".cause"))));
        }
    }
}
