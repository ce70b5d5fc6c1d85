/*
 * Runs an integrated server's loop on its own thread until it has ticked a few times, then shuts
 * it down and checks the world time, the status text and that the thread ended. A second case
 * builds a crash report from the server and its first world and checks the sections written into
 * it.
 */
package net.minecraft.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.crash.CrashReport;
import net.minecraft.server.integrated.IntegratedServer;

import org.junit.Test;

public class MinecraftServerTest {
	@Test
	public void loopTicksWorldsAnswersStatusAndStops() throws Exception {
		IntegratedServer server = ServerFixture.create(1);
		long time = server.worlds[0].getTotalWorldTime();
		Thread loop = new Thread(server);
		loop.start();
		// Polls every 20 ms and gives up after 500 tries, about 10 seconds, so a stalled loop
		// still ends the wait.
		for (int i = 0; i < 500 && server.getTickCount() < 3; ++i) {
			Thread.sleep(20L);
		}
		// This only requests shutdown; the join, with a 10 second timeout, waits for the loop to
		// leave.
		server.initiateShutdown();
		loop.join(10000L);

		assertTrue(server.getTickCount() >= 3);
		assertTrue(server.worlds[0].getTotalWorldTime() >= time + 3);
		// The description joins the host name and the world name that the fixture passed when it
		// built the server.
		assertEquals("Host - World", server.getStatusResponse().getDescription().getUnformattedText());
		assertFalse(loop.isAlive());
		assertFalse(server.isRunning());
	}

	@Test
	public void crashReportHoldsTheServerSections() throws Exception {
		IntegratedServer server = ServerFixture.create(1);
		CrashReport report = server.addServerInfoToCrash(new CrashReport("Exception in server tick loop", new IllegalStateException("boom")));
		server.worlds[0].addCrashInfo(report);
		String text = report.getCompleteReport();

		assertTrue(text.contains("boom"));
		assertTrue(text.contains("Profiler Position: N/A (disabled)"));
		// Nobody joined, so the count is 0 of the list's 8 slots.
		assertTrue(text.contains("Player Count: 0 / 8; []"));
		assertTrue(text.contains("Type: Integrated Server (map_client.txt)"));
		assertTrue(text.contains("Level name: World"));
		assertTrue(text.contains("JVM Flags"));
	}
}
