/*
 * Loads or creates the YAML configuration, adds defaults for missing keys, and exposes the
 * interval, style and numbered messages through static fields that the repeating task reads and
 * the reload command resets.
 */
package me.ds1995.chatannouncer;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class chatannouncer extends JavaPlugin {
	public static int timer;
	public static int amount = 0;
	public static int next = 1;
	public static YamlConfiguration yaml;
	public static HashMap<Integer, String> messages;

	public void onEnable() {
		messages = new HashMap<>();
		config();			
		// The interval is in seconds and the scheduler counts ticks at 20 per second, so 300
		// seconds gives 6000 ticks of initial delay and period.
		new Task().runTaskTimer(this, timer*20, timer*20);
		getCommand("ca").setExecutor(new reload(this));
	}

	public static void config() {
		File map = new File("plugins/Chat Announcer");
		if(!map.exists()){
			map.mkdir();
		}
		
		File file = new File("plugins/Chat Announcer/Configuration.yml");
		if(!file.exists()){
			try {
				file.createNewFile();
			} catch (IOException e) {
				System.out.println("Can't create configurationfile");
				e.printStackTrace();
			}
		}
		yaml = YamlConfiguration.loadConfiguration(file);
		
		//Configuration
		if(!yaml.contains("Messagetime")){
			yaml.set("Messagetime", 300);
			timer = 300;
		}else{
			timer = yaml.getInt("Messagetime");
		}
		
		if(!yaml.contains("Messages")){
			List<String> list = Arrays.asList("First message", "Second message");
			yaml.set("Messages", list);
		}
		
		if(!yaml.contains("Messagestyle")){
			List<String> list = Arrays.asList("----------", "{message}", "----------");
			yaml.set("Messagestyle", list);
		}
		
		try {
			yaml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Numbering continues from the current amount, so reload clears the map and zeroes amount
		// first; two messages become keys 1 and 2.
		for(String mess : yaml.getStringList("Messages")){
			amount++;
			messages.put(amount, mess);
		}
		
		
	}
}
