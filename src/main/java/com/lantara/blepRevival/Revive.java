/*
 * Listener holding an inventory and a held item; it declares no handlers.
 */
package com.lantara.blepRevival;

import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Revive implements Listener{
    Inventory inv;
    ItemStack hItem;
}
