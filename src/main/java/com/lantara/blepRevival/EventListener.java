/*
 * Bukkit listener driving the revival token. Right-clicking with the token passes it to
 * TokenHandler.UseToken; clicks in the revival menu are cancelled and the raw slot goes to
 * TokenHandler.SelectPlayer, but only while the token is still in the main hand. Joining unlocks
 * the token recipe. Each respawn records the player in TokenHandler.DeadPlayers with the time and
 * last damage cause, then saves the list through FileHandler.
 */
package com.lantara.blepRevival;

import com.lantara.blepRevival.config.Variables;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class EventListener implements Listener {

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e) {
        if ((e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) && e.hasItem()) {
            // isSimilar compares type and metadata but ignores stack size, so a stack of several
            // tokens still matches.
            if (e.getItem().isSimilar(Variables.Token)) {
                new TokenHandler().UseToken(e.getItem(), e.getPlayer());
            }
        }
    }
    @EventHandler
    public void clickEvent(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        // The menu is recognised only by its title, so any view with that exact title is locked.
        if(e.getView().getTitle().equals(Variables.RevivalMenuName)) {
            // Cancelling stops items from being taken out of or put into the menu.
            e.setCancelled(true);
            if(p.getInventory().getItemInMainHand().isSimilar(Variables.Token)){
                // Raw slots run across the top and bottom inventories, so clicks in the player's
                // own inventory also pass a slot number.
                new TokenHandler().SelectPlayer(p,e.getRawSlot());
            }
            else{
                p.sendMessage("Please ensure you have the token in your main hand.");
            }
        }
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        e.getPlayer().discoverRecipe(Variables.TokenKey);
    }

    @EventHandler
    public void onDeath(PlayerRespawnEvent e) {

        Player player = e.getPlayer();
        Location spawn = player.getBedSpawnLocation();
        if (spawn == null) {
            spawn = player.getWorld().getSpawnLocation();
        }

        EntityDamageEvent ede = player.getLastDamageCause();
        // With no recorded damage, the cause falls back to CUSTOM.
        EntityDamageEvent.DamageCause dc = ede == null ? EntityDamageEvent.DamageCause.CUSTOM : ede.getCause();

        List<PlayerObj> duplicates = new ArrayList<>();

        // Matches are gathered first and removed afterwards, because removing inside forEach would
        // throw ConcurrentModificationException for the standard collections.
        TokenHandler.DeadPlayers.forEach(p -> {
            if (p.GetUUID().equals(player.getUniqueId())) {
                duplicates.add(p);
            }
        });
        TokenHandler.DeadPlayers.removeAll(duplicates);

        // The new entry replaces any earlier entries for this UUID.
        TokenHandler.DeadPlayers.add(new PlayerObj(player.getUniqueId(),new Date(),dc));
        // The whole list is written after each respawn.
        FileHandler.SaveFallen();
    }
}
