// Stand-in for the Bukkit API and server: loads the plug-in in plugin.yml and runs it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static final Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));

	/**
	 * Prints to standard output, unlike Bukkit, which sends to online players and returns how many
	 * got it.
	 */
	public static void broadcastMessage(String message) {
		System.out.println(message);
	}

	public static PluginManager getPluginManager() {
		return new PluginManager();
	}

	public static void main(String[] args) throws Exception {
		new File("plugins").mkdir();
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		getPluginManager().enablePlugin(plugin);
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		while (true) {
			while (console.ready()) {
				String[] words = console.readLine().split(" ");
				Command command = plugin.getCommand(words[0]);
				if (command == null) {
					System.out.println("Unknown command");
				} else {
					command.execute(System.out::println, words[0], Arrays.copyOfRange(words, 1, words.length));
				}
			}
			BukkitRunnable.tick();
			Thread.sleep(50);
		}
	}
}
