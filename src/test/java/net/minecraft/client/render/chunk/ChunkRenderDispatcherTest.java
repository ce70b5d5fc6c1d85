/*
 * Builds three 16-block sections of the test world through DefaultChunkTaskFactory and one
 * ChunkRenderDispatcher. The floor section at y 48 is uploaded directly on the game's thread. A
 * neighbour is queued for a worker while VBOs are on, then polled with runPendingTasks until its
 * upload runs on this thread. A section at y 0 is checked to build empty.
 */
package net.minecraft.client.render.chunk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.client.glstate.RenderSettings;
import net.minecraft.resources.BlockLayer;
import net.minecraft.resources.BlockPos;

public class ChunkRenderDispatcherTest extends GameTestBase {
	/** A chunk built on the game's thread goes to its display list at once; one built by a worker waits for the game's thread to upload its layer. */
	@Test
	public void chunksAreBuiltAndTheirSolidLayerUploaded() throws Exception {
		ChunkRenderDispatcher dispatcher = new ChunkRenderDispatcher();
		ChunkTaskFactory factory = new DefaultChunkTaskFactory();
		ChunkTask floor = factory.createTask(mc.world, mc.renderGlobal, new BlockPos(0, 48, 0), 0);
		assertTrue(dispatcher.uploadImmediately(floor));
		assertFalse(floor.getCompiledChunk().isLayerEmpty(BlockLayer.SOLID));

		// useVbo is a static setting the whole game reads, so finally sets it back even when an
		// assertion fails.
		RenderSettings.useVbo = true;
		try {
			ChunkTask other = factory.createTask(mc.world, mc.renderGlobal, new BlockPos(-16, 48, 0), 0);
			assertTrue(dispatcher.enqueueUpload(other));
			boolean uploaded = false;
			// Up to 200 rounds of 5 ms; runPendingTasks(0L) returns true once it has run the
			// pending upload.
			for (int i = 0; i < 200 && !uploaded; i++) {
				uploaded = dispatcher.runPendingTasks(0L);
				Thread.sleep(5);
			}
			assertTrue(uploaded);
			// 256 * 24 = 6144 vertices in the solid layer, 24 for each of the 256 columns of a 16
			// by 16 section.
			assertEquals(256 * 24, other.getLayerData(BlockLayer.SOLID.ordinal()).vertices.size());
		} finally {
			RenderSettings.useVbo = false;
		}
		ChunkTask air = factory.createTask(mc.world, mc.renderGlobal, new BlockPos(0, 0, 0), 0);
		dispatcher.uploadImmediately(air);
		assertTrue(air.getCompiledChunk().isEmpty());
		assertEquals("pC: 000, pU: 0, aB: 5", dispatcher.getDebugString());
	}
}
