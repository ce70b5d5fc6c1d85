/*
 * Builds stream callbacks from a failed native library load and runs startup on a callback thread.
 * After startup the callbacks must report no connection, no broadcast, no session and an empty
 * ingest server list. A stat listener must write the RTMP state and the sent byte count into the
 * session it was given.
 */
package net.minecraft.client.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import tv.twitch.broadcast.RTMPState;
import tv.twitch.broadcast.StatType;

public class StreamTest {
	@Test
	public void withoutTheSdkTheStreamIsNotConnectedAndStatsReachTheSession() throws Exception {
		StreamEventListener stream = new FailedStreamCallbacks(new UnsatisfiedLinkError("no streaming SDK"));
		CallbackThread startup = new CallbackThread(new StreamManager(stream), "Stream startup");
		startup.start();
		// Joining waits for the startup thread to finish, so the state read below is whatever it
		// left.
		startup.join();
		assertFalse(stream.isConnected());
		assertFalse(stream.isBroadcasting());
		assertNull(stream.getSession());
		assertEquals(0, stream.getIngestServers().length);

		BroadcastSession session = new BroadcastSession();
		StreamStatListener stats = new StreamStatListener(session);
		// State value 0 must come out as Idle.
		stats.statCallback(StatType.TTV_ST_RTMPSTATE, 0);
		stats.statCallback(StatType.TTV_ST_RTMPDATASENT, 512);
		// A second data-sent stat replaces the first rather than adding to it: 512 and then 100
		// leave 100, not 612.
		stats.statCallback(StatType.TTV_ST_RTMPDATASENT, 100);
		assertEquals(RTMPState.Idle, session.rtmpState);
		assertEquals(100, session.rtmpDataSent);
	}
}
