/*
 * Checks that a joined player watches a square of chunks around it after twenty updates. Moving
 * the player through updateMovingPlayer drops the chunks left behind and queues new ones in
 * pendingChunks rather than watching them at once.
 */
package net.minecraft.interaction;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.player.ServerPlayer;
import net.minecraft.server.ServerFixture;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.world.ChunkPos;

import org.junit.Test;

public class PlayerChunkMapTest {
	@Test
	public void watchedChunksFollowThePlayerAcrossChunkBorders() throws Exception {
		IntegratedServer server = ServerFixture.create(3);
		ServerFixture.join(server, "Walker");
		ServerPlayer player = server.getPlayerList().getPlayerByName("Walker");
		PlayerChunkMap map = server.worlds[0].getPlayerChunkMap();
		// the chunks go out with the player's ticks
		for (int i = 0; i < 20; ++i) {
			player.onUpdate();
		}

		// Corners (-3, 3) and (3, -3) are watched but (4, 0) is not: three chunks either way on
		// each axis.
		assertTrue(map.isWatching(player, -3, 3));
		assertTrue(map.isWatching(player, 3, -3));
		assertFalse(map.isWatching(player, 4, 0));

		// x = 72.5 lies in chunk 4 (72.5 / 16 rounded down) and z = 8.5 in chunk 0, so the square
		// now spans x chunks 1 to 7.
		player.setPosition(72.5D, player.posY, 8.5D);
		server.getPlayerList().updateMovingPlayer(player);

		assertFalse(map.hasChunk(-3, 0));
		assertTrue(map.isWatching(player, 1, 0));
		// Farthest new chunk is queued for sending but not yet watched.
		assertTrue(player.pendingChunks.contains(new ChunkPos(7, 0)));
		assertFalse(map.isWatching(player, 7, 0));
	}
}
