/*
 * Broadcasts the current announcement framed by the configured style lines, then advances a shared
 * 1-based index that wraps to 1 after the last message.
 */
package me.ds1995.chatannouncer;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitRunnable;

public class Task extends BukkitRunnable{

		@Override
		public void run() {
			// With no messages loaded, the lookup returns null and the index is not advanced.
			String message = chatannouncer.messages.get(chatannouncer.next);
			if(message == null){ //No messages configured
				return;
			}
			String[] parts;
			List<String> style = chatannouncer.yaml.getStringList("Messagestyle");
			
			// A tilde splits one message into parts, and each part is broadcast on its own copy of
			// the style line.
			if(message.contains("~")){
				parts = message.split("~");
			}else{
				parts = new String[]{message};
			}
			
			for(String ch : style){
				if(ch.contains("{message}")){ //Message in config
					if(parts.length == 1){ //There's only 1 message, don't need to broadcast multiple times.
						ch = ch.replace("{message}", parts[0]);
						ch = ch.replace("&", "§");
						Bukkit.broadcastMessage(ch);
					}else{
						for(String mess : parts){
							String line = ch.replace("{message}", mess);
							line = line.replace("&", "§");
							Bukkit.broadcastMessage(line);
						}
					}
					
				}else{ //No {message} attached: broadcast the coloured line.
					Bukkit.broadcastMessage(ch.replace("&", "§"));
				}
			}
			
			// With amount 3, next runs 1, 2, 3, then resets to 1.
			if(chatannouncer.next < chatannouncer.amount){
				chatannouncer.next++;
			}else{
				chatannouncer.next = 1;
			}
		}
		
	}
