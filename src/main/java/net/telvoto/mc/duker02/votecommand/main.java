/*
 * Bukkit plugin class that writes its bundled default config when enabled and handles two command
 * labels. One reloads the config for senders holding a permission; the other sends a configured
 * header, each configured link and a footer, converting '&' colour codes.
 */
package net.telvoto.mc.duker02.votecommand;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {

    @Override
    public void onDisable()
    {
        System.out.println("Disabled VoteCommand." );
    }

    @Override
    public void onEnable(){
        System.out.println("Enabled VoteCommand.");
        // Writes the jar's config.yml only when no file exists yet, so edits on disk survive
        // restarts.
        saveDefaultConfig();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
        // Dispatch compares the label the sender typed, so an alias of a command would not match.
        if (commandLabel.equalsIgnoreCase("vcreload")) {
            CommandSender p = sender;
            if(p.hasPermission("votecommand.reload"))
            {
                reloadConfig();
                p.sendMessage(ChatColor.GREEN + "Configuration file reloaded!");
                return true;
            }
            else if(!p.hasPermission("votecommand.reload"))
            {
                p.sendMessage(ChatColor.RED + "You don't have permission to execute this command.");
                // Returning false makes Bukkit also show the command's usage text.
                return false;
            }
        }

        if (commandLabel.equalsIgnoreCase("vote")) {
            CommandSender p = sender;

            // A missing Links key gives an empty list, so only the top and bottom lines are sent.
            List<String> links = getConfig().getStringList("Links");

            p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("top")));

            for(String s : links) {
                ChatColor.translateAlternateColorCodes('&', s);
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', s));
            }

            p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("bottom")));
            return true;
        }
        // Any other label is reported as not handled.
        return false;
    }
}
