/*
 * Handles the plugin's command: a single "reload" argument, in any letter case, reloads the
 * configuration, and anything else only shows the usage line.
 */
package com.lantara.blepRevival.Commands;

import com.lantara.blepRevival.config.Reload;
import com.lantara.blepRevival.config.Variables;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandManager implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
            new Reload().ReloadPlugin(sender);
        } else {
            sender.sendMessage(Variables.Prefix + "Usage: /blep reload");
        }
        // Returning true keeps Bukkit from also printing the command's usage text.
        return true;
    }
}
