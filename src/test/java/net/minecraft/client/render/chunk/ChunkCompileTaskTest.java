/*
 * Tests a compile task's finish on its own, with a chunk on a bare World and no renderer. A
 * rebuild finished while still uploading cancels its chunk, moves to DONE and runs its listeners.
 * A listener added after finishing still runs, giving two entries. A finished transparency resort
 * leaves its chunk uncancelled.
 */
package net.minecraft.client.render.chunk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class ChunkCompileTaskTest {
	/** Finishing a rebuild before it is done cancels the chunk's build and runs the listeners, also one added afterwards; a resort cancels nothing. */
	@Test
	public void finishingAnUnfinishedRebuildCancelsTheChunk() {
		ChunkTask chunk = new ChunkTask(new World(), null, BlockPos.ORIGIN, 0);
		ChunkCompileTask rebuild = new ChunkCompileTask(chunk, ChunkTaskType.REBUILD_CHUNK);
		List<String> ran = new ArrayList<String>();
		rebuild.addFinishListener(() -> ran.add("before"));
		// UPLOADING is short of DONE, so finish treats the rebuild as unfinished and cancels the
		// chunk.
		rebuild.setStatus(CompileStatus.UPLOADING);
		rebuild.finish();
		rebuild.addFinishListener(() -> ran.add("after"));
		assertTrue(chunk.isCancelled() && rebuild.isFinished());
		assertEquals(CompileStatus.DONE, rebuild.getStatus());
		assertEquals(2, ran.size());

		ChunkTask other = new ChunkTask(new World(), null, BlockPos.ORIGIN, 0);
		new ChunkCompileTask(other, ChunkTaskType.RESORT_TRANSPARENCY).finish();
		assertFalse(other.isCancelled());
	}
}
