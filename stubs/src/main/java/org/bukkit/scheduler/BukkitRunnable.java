// Stand-in for the Bukkit API: a task timed in server ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	private static final List<BukkitRunnable> tasks = new ArrayList<>();
	private JavaPlugin plugin;
	private long wait;
	private long period;

	/**
	 * Unlike Bukkit, returns no BukkitTask and never rejects a task already scheduled.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		this.plugin = plugin;
		wait = delay;
		this.period = period;
		tasks.add(this);
	}

	public static void tick() {
		for (BukkitRunnable task : tasks) {
			if (--task.wait <= 0) {
				task.wait = task.period;
				task.run();
			}
		}
	}

	public static void cancelTasks(JavaPlugin plugin) {
		tasks.removeIf(task -> task.plugin == plugin);
	}
}
