package wellevia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.client.render.chunk.ChunkTask;
import net.minecraft.resources.BlockPos;

/**
 * The chunk iterator over the world renderer: every chunk of a box given in chunk coordinates,
 * handed out as the render chunk at that place.
 */
public class ChunkBlockIteratorTest extends GameTestBase {
	@Test
	public void yieldsTheRenderChunkOfEachChunkInTheBox() {
		ChunkBlockIterator chunks = new ChunkBlockIterator(mc.renderGlobal, new BlockPos(-2, 0, 0), new BlockPos(-1, 0, 1), 3, 4);
		List<ChunkTask> seen = new ArrayList<ChunkTask>();
		while (chunks.hasNext()) {
			seen.add(chunks.nextBlock());
		}
		assertEquals(8, seen.size());
		assertEquals(new BlockPos(-32, 48, 0), seen.get(0).getPosition());
		assertEquals(new BlockPos(-32, 64, 0), seen.get(1).getPosition());
		assertEquals(new BlockPos(-16, 64, 16), seen.get(7).getPosition());
		assertSame(mc.renderGlobal.getRenderChunk(new BlockPos(-10, 70, 20)), seen.get(7));
		assertFalse(chunks.hasNext());
	}
}
