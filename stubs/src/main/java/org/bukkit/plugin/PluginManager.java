// Stand-in for the Bukkit API: enables plug-ins; disabling one cancels its tasks.
package org.bukkit.plugin;

import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class PluginManager {
	public void enablePlugin(JavaPlugin plugin) {
		plugin.onEnable();
	}

	public void disablePlugin(JavaPlugin plugin) {
		BukkitRunnable.cancelTasks(plugin);
	}
}
