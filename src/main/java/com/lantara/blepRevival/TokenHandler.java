/*
 * Runs the revival flow. UseToken shows each fallen player as a head in a chest menu, and
 * SelectPlayer revives the player in the clicked slot. Both index the static DeadPlayers list, so
 * its order must not change between opening the menu and clicking. A revival removes the entry,
 * rewrites fallen.yml, takes one item from the reviver's main hand and brings the revived player
 * to them in survival mode.
 */
package com.lantara.blepRevival;

import com.lantara.blepRevival.config.Variables;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TokenHandler {
    // Oldest death first; slot i of the menu stands for entry i.
    public static List<PlayerObj> DeadPlayers = new ArrayList<>();

    public void UseToken(ItemStack token, Player player) {
        // Rounds the count up to whole rows of nine, from one row to six. For example, 10 dead
        // players give (10+8)/9*9 = 18 slots, 0 give 9, and 60 give 54.
        int size = Math.min(54, Math.max(9, (DeadPlayers.size() + 8) / 9 * 9));
        Inventory menu = Bukkit.createInventory(null, size, Variables.RevivalMenuName);
        // Entries past the last slot of a 54-slot menu get no head.
        for (int i = 0; i < size && i < DeadPlayers.size(); i++) {
            PlayerObj dead = DeadPlayers.get(i);
            ItemStack head = new ItemStack(Material.PLAYER_HEAD);
            ItemMeta meta = head.getItemMeta();
            meta.setDisplayName(Bukkit.getOfflinePlayer(dead.GetUUID()).getName());
            meta.setLore(List.of(dead.GetDate().toString(), dead.GetCause().name()));
            head.setItemMeta(meta);
            menu.setItem(i, head);
        }
        player.openInventory(menu);
    }

    public void SelectPlayer(Player player, int slot) {
        // Raw slots past the menu belong to the clicker's own inventory.
        if (slot < 0 || slot >= DeadPlayers.size() || slot >= player.getOpenInventory().getTopInventory().getSize()) {
            return;
        }
        PlayerObj dead = DeadPlayers.get(slot);
        Player revived = Bukkit.getPlayer(dead.GetUUID());
        // Only an online player can be revived, and the entry stays in the list otherwise.
        if (revived == null) {
            player.sendMessage(Variables.Prefix + Bukkit.getOfflinePlayer(dead.GetUUID()).getName() + " is not online.");
            return;
        }
        DeadPlayers.remove(slot);
        FileHandler.SaveFallen();
        ItemStack hand = player.getInventory().getItemInMainHand();
        hand.setAmount(hand.getAmount() - 1);
        player.getInventory().setItemInMainHand(hand.getAmount() > 0 ? hand : null);
        player.closeInventory();
        revived.setGameMode(GameMode.SURVIVAL);
        revived.teleport(player);
        player.sendMessage(Variables.Prefix + "You revived " + revived.getName() + ".");
        revived.sendMessage(Variables.Prefix + player.getName() + " revived you.");
    }
}
