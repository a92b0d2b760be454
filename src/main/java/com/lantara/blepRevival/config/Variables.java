/*
 * Static holders for configured text, the token item and its recipe key; they are null until
 * assigned.
 */
package com.lantara.blepRevival.config;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;

public class Variables {

    public static String TokenName;
    public static String TokenDescription;

    public static String RevivalMenuName;


    public static String Prefix;
    public static ItemStack Token;
    public static NamespacedKey TokenKey;
}
