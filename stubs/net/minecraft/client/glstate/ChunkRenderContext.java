// Stand-in for the game's world renderer (the render chunks of the loaded world, by position); only the members the first commit calls.
package net.minecraft.client.glstate;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.chunk.ChunkTask;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

public class ChunkRenderContext {
	private final Minecraft mc;
	private final Map<BlockPos, ChunkTask> renderChunks = new HashMap<BlockPos, ChunkTask>();

	public ChunkRenderContext(Minecraft mc) {
		this.mc = mc;
	}

	public World getWorld() {
		return this.mc.world;
	}

	/** The render chunk holding the position, made when first asked for. */
	public ChunkTask getRenderChunk(BlockPos pos) {
		BlockPos origin = new BlockPos(pos.getX() & ~15, pos.getY() & ~15, pos.getZ() & ~15);
		ChunkTask chunk = this.renderChunks.get(origin);
		if (chunk == null) {
			chunk = new ChunkTask(this.getWorld(), this, origin, this.renderChunks.size());
			this.renderChunks.put(origin, chunk);
		}
		return chunk;
	}

	/** The render chunk next to the given one on that side. */
	public ChunkTask getRenderChunkOffset(ChunkTask chunk, Facing facing) {
		return this.getRenderChunk(chunk.getPosition().offset(facing, 16));
	}
}
