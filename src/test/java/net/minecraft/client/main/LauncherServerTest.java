/*
 * Starts the launcher's integrated server once for the class and reads its loopback port from the
 * printed output. Chat, fall damage, ping and server-list tests then run against it. All tests
 * share the static Main, its output buffer and the port. startServer must run first; stopServer
 * stops the server and checks that the port then refuses connections. Tests that wait on the
 * server tick the game between 10 ms sleeps until the expected change appears or 500 tries pass.
 */
package net.minecraft.client.main;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.resources.Component;
import net.minecraft.resources.I18n;

/** The launcher's integrated server joined by the local player in-process and listening on a loopback port; the saved server list. */
public class LauncherServerTest extends GameTestBase {
	/**
	 * Everything the shared Main prints builds up here across tests; assertions read the whole
	 * text, so earlier lines stay in it.
	 */
	private static final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private static Main game;
	private static String port;

	@BeforeClass
	public static void startServer() {
		game = new Main(mc, new PrintStream(output, true));
		game.run("server");
		// The port is taken from the first "server listening" line; if none is found, the
		// assertion message shows the whole output.
		Matcher listening = Pattern.compile("server listening on 127\\.0\\.0\\.1:(\\d+)").matcher(output.toString());
		assertTrue(output.toString(), listening.find());
		port = listening.group(1);
	}

	@AfterClass
	public static void stopServer() throws Exception {
		game.run("server stop");
		// Waits up to 10 seconds for the thread named "Server thread" to end, so the ping below
		// meets a closed port.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().equals("Server thread")) thread.join(10000L);
		}
		launcher.run("tick");
		mc.player.chatLines.clear(); // the replies would stay on the HUD of later tests' frames
		game.run("ping 127.0.0.1 " + port); // the port is closed with the server
		assertTrue(output.toString(), output.toString().endsWith("Connection refused: /127.0.0.1:" + port + System.lineSeparator()));
	}

	/** Types the line in the chat screen and sends it, then ticks the game until a new chat line comes back. */
	private static String say(String line) throws InterruptedException {
		int lines = mc.player.chatLines.size();
		launcher.run("chat " + line);
		launcher.run("key RETURN");
		// At most 500 rounds of 10 ms, about five seconds, with a tick each. If no line arrives,
		// the old last line is returned and the caller's equality check fails.
		for (int i = 0; i < 500 && mc.player.chatLines.size() == lines; i++) {
			Thread.sleep(10L);
			launcher.run("tick");
		}
		return ((Component) mc.player.chatLines.get(mc.player.chatLines.size() - 1)).getUnformattedText();
	}

	@Test
	public void chatLinesRunTheServersCommandsOrAreBroadcast() throws Exception {
		// Sets the three translations the replies use, so the expected text doesn't depend on the
		// loaded language.
		I18n.add("chat.type.announcement", "[%s] %s");
		I18n.add("chat.type.text", "<%s> %s");
		I18n.add("commands.generic.notFound", "Unknown command");
		String name = mc.getSession().getProfile().getName();
		assertEquals("[" + name + "] hi", say("/say hi"));
		assertEquals("Unknown command", say("/nosuch"));
		assertEquals("<" + name + "> hello", say("hello"));
	}

	@Test
	public void theServerJudgesAFallFromTheMovementPacketsAndNoFallsLandingSparesIt() throws Exception {
		game.run("server 60"); // the joined player's spawn protection over
		module("NoFall").setEnabled(true);
		fallTenBlocks();
		module("NoFall").setEnabled(false);
		fallTenBlocks();
		// Health starts at 20. The first fall, with NoFall on, costs nothing, so 13 after waiting
		// means only the second fall hurt.
		for (int i = 0; i < 500 && mc.player.getHealth() == 20.0F; i++) {
			Thread.sleep(10L);
			launcher.run("tick");
		}
		assertEquals("hurt by the second fall alone", 13.0F, mc.player.getHealth(), 0.0F);
		// Restores full health for later tests that share the player.
		mc.player.health = 20.0F;
	}

	private static void fallTenBlocks() {
		// Moves the player up and ticks 30 times to let the fall finish before the server is
		// stepped and one more client tick runs.
		launcher.run("tp 0.5 74 0.5");
		launcher.run("tick 30");
		game.run("server 2");
		launcher.run("tick");
	}

	@Test
	public void pingReadsTheServersStatus() {
		game.run("ping 127.0.0.1 " + port);
		assertTrue(output.toString(), output.toString().contains("motd " + mc.getSession().getProfile().getName() + " - World, players "));
		assertTrue(output.toString().contains("version 1.8.8 (protocol 47)"));
	}

	@Test
	public void anAddedServerIsListedAfterARestart() {
		game.run("servers add lobby 127.0.0.1:" + port);
		ByteArrayOutputStream restarted = new ByteArrayOutputStream();
		// A fresh Main with its own output stands in for a restart; the entry shows only if the
		// add was saved where a new Main reads the list.
		new Main(mc, new PrintStream(restarted, true)).run("servers");
		assertTrue(restarted.toString(), restarted.toString().contains("server lobby 127.0.0.1:" + port));
	}
}
