/*
 * Handles /ca: the reload argument resets the shared message state, then disables and re-enables
 * the plugin so onEnable reads the configuration again, and anything else prints the usage.
 */
package me.ds1995.chatannouncer;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class reload implements CommandExecutor {
    private chatannouncer plugin;

    public reload(chatannouncer plugin) {
        this.plugin = plugin;
    }

    public boolean onCommand(CommandSender sender, Command cmd,
            String label, String[] args) {
    	if(!cmd.getName().equalsIgnoreCase("ca")) return true;
    	
    	if(args.length > 0){
    		if(args[0].equalsIgnoreCase("reload")){
    			// These resets must come before re-enabling, since config() numbers messages from
    			// the current amount and the task starts at next.
    			chatannouncer.messages.clear();
    			chatannouncer.amount = 0;
    			chatannouncer.next = 1;
    			Bukkit.getPluginManager().disablePlugin(plugin);
    			Bukkit.getPluginManager().enablePlugin(plugin);
    			sender.sendMessage("Plugin reloaded!");
    		}else{
    			sender.sendMessage("Chat Announcer commands:");
    			sender.sendMessage("/ca reload");
    		}
    	}else{
    		sender.sendMessage("Chat Announcer commands:");
    		sender.sendMessage("/ca reload");
    	}
		return true;
    }
	
}
