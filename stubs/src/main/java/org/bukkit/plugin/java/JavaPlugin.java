// Stand-in for the Bukkit API: a plug-in and the commands its plugin.yml declares.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
	private final Map<String, Command> commands = new HashMap<>();

	public void onEnable() {
	}

	public Command getCommand(String name) {
		if (!((Map<?, ?>) Bukkit.description.get("commands")).containsKey(name)) {
			return null;
		}
		return commands.computeIfAbsent(name, Command::new);
	}
}
