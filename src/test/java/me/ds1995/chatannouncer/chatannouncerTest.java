/*
 * Tests the announcer plug-in against the stubbed server. Each test writes or deletes the
 * configuration file, enables the shared plug-in, advances the scheduler tick by tick and compares
 * what was printed. Broadcasts and command replies both reach System.out, which setUp redirects
 * into a buffer that ticks drains and clears. The plug-in instance and its static fields amount
 * and next outlive each test, so setUp cancels its tasks and resets those fields to 0 and 1 first.
 */
package me.ds1995.chatannouncer;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitRunnable;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class chatannouncerTest {
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	static chatannouncer plugin = new chatannouncer();
	Path file = Path.of("plugins/Chat Announcer/Configuration.yml");

	@BeforeEach
	void setUp() throws Exception {
		Bukkit.getPluginManager().disablePlugin(plugin);
		Files.createDirectories(file.getParent());
		Files.deleteIfExists(file);
		chatannouncer.amount = 0;
		chatannouncer.next = 1;
		System.setOut(new PrintStream(out, true, UTF_8));
	}

	void enable() {
		Bukkit.getPluginManager().enablePlugin(plugin);
	}

	/**
	 * Runs count scheduler ticks, then returns and clears everything printed so far, so each
	 * assertion sees only the output since the previous call.
	 */
	String ticks(int count) {
		while (count-- > 0) {
			BukkitRunnable.tick();
		}
		String output = out.toString(UTF_8);
		out.reset();
		return output;
	}

	String ca(String... args) {
		plugin.getCommand("ca").execute(System.out::println, "ca", args);
		// ticks(0) runs no tick here and only collects the command's reply.
		return ticks(0);
	}

	@Test
	void enableWritesDefaults() throws Exception {
		enable();
		assertEquals("Messagetime: 300\nMessages: [First message, Second message]\nMessagestyle: ['----------', '{message}', '----------']\n", Files.readString(file));
		// Messagetime 300 gives 300 × 20 = 6000 ticks, so 5999 ticks print nothing.
		assertEquals("", ticks(5999));
		assertEquals("----------\nFirst message\n----------\n", ticks(1));
	}

	@Test
	void announcesInTurn() throws Exception {
		Files.writeString(file, "Messagetime: 1\nMessages: [a~&1b, c]\nMessagestyle: ['&2', '{message}!']\n");
		enable();
		// Messagetime 1 is 20 ticks, so 60 ticks give three broadcasts: a, c, a, each under the &2
		// style line.
		assertEquals("§2\na!\n§1b!\n§2\nc!\n§2\na!\n§1b!\n", ticks(60));
	}

	@Test
	void emptyMessagesBroadcastNothing() throws Exception {
		Files.writeString(file, "Messagetime: 1\nMessages: []\n");
		enable();
		assertEquals("", ticks(60));
	}

	@Test
	void reloadStartsAgain() throws Exception {
		enable();
		ticks(6000);
		Files.writeString(file, "Messagetime: 1\nMessages: [x, y]\nMessagestyle: ['{message}']\n");
		assertEquals("Plugin reloaded!\n", ca("reload"));
		// After the reload, 6000 ticks at 20 each give 300 broadcasts, alternating x and y from
		// the start.
		assertEquals("x\ny\n".repeat(150), ticks(6000));
	}

	@Test
	void helpLines() {
		enable();
		assertEquals("Chat Announcer commands:\n/ca reload\n", ca());
		assertEquals(ca(), ca("other"));
	}
}
