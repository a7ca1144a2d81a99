// Stand-in for the Bukkit API: broadcasts and the plug-in manager.
package org.bukkit;

import java.util.Map;

import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static final Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));

	public static void broadcastMessage(String message) {
		System.out.println(message);
	}

	public static PluginManager getPluginManager() {
		return new PluginManager();
	}

}
