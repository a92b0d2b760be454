/*
 * Rereads the plugin configuration and copies the token name, token description, menu title and
 * message prefix into the static Variables fields. It then rebuilds the token, a nether star
 * carrying that name and lore, and registers the crafting recipe that yields it.
 */
package com.lantara.blepRevival.config;

import com.lantara.blepRevival.Setup;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class Reload {

    public void ReloadPlugin(CommandSender sender) {
        Setup.setup.reloadConfig();
        // The stored config reference is refreshed after reloadConfig, so later reads through
        // Setup.config see the new values.
        Setup.config = Setup.setup.getConfig();
        Variables.TokenName = Setup.config.getString("token-name");
        Variables.TokenDescription = Setup.config.getString("token-description");
        Variables.RevivalMenuName = Setup.config.getString("menu-name");
        Variables.Prefix = Setup.config.getString("prefix");

        Variables.Token = new ItemStack(Material.NETHER_STAR);
        ItemMeta meta = Variables.Token.getItemMeta();
        meta.setDisplayName(Variables.TokenName);
        meta.setLore(List.of(Variables.TokenDescription));
        Variables.Token.setItemMeta(meta);

        // The server refuses a second recipe under one key, so a reload removes the old one first.
        Variables.TokenKey = new NamespacedKey(Setup.getPlugin(), "revival_token");
        Bukkit.removeRecipe(Variables.TokenKey);
        ShapedRecipe recipe = new ShapedRecipe(Variables.TokenKey, Variables.Token);
        // Eight gold blocks surround one totem of undying in the centre of the grid.
        recipe.shape("GGG", "GTG", "GGG");
        recipe.setIngredient('G', Material.GOLD_BLOCK);
        recipe.setIngredient('T', Material.TOTEM_OF_UNDYING);
        Bukkit.addRecipe(recipe);

        sender.sendMessage(Variables.Prefix + "Configuration reloaded.");
    }
}
