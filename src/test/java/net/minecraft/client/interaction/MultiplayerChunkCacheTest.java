/*
 * Tests the client chunk cache alone, on a bare World. Any position with no loaded chunk yields
 * one shared empty chunk. A loaded chunk is found by block position, and unloading it brings back
 * that same empty chunk.
 */
package net.minecraft.client.interaction;

import static org.junit.Assert.*;

import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import org.junit.Test;

public class MultiplayerChunkCacheTest {

	@Test
	public void loadsAndUnloadsChunksAndGivesTheEmptyChunkWhereNoneIsLoaded() {
		MultiplayerChunkCache cache = new MultiplayerChunkCache(new World(1L));
		Chunk empty = cache.provideChunk(5, -3);
		assertTrue(empty.isEmpty());

		Chunk loaded = cache.loadChunk(2, -1);
		// Block x 35 is in chunk x 2 (35 >> 4) and block z -1 in chunk z -1 (-1 >> 4), so this
		// lookup lands on the loaded chunk.
		assertSame(loaded, cache.provideChunkAt(new BlockPos(35, 64, -1)));
		assertEquals(1, cache.getLoadedChunkCount());
		assertFalse(cache.unloadQueuedChunks());

		cache.unloadChunk(2, -1);
		// After unloading, the very instance returned for the unloaded 5,-3 comes back, not a new
		// empty chunk.
		assertSame(empty, cache.provideChunk(2, -1));
		assertEquals("MultiplayerChunkCache: 0, 0", cache.getProviderName());
	}
}
