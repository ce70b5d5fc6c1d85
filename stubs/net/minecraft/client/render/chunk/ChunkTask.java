// Stand-in for the game's render chunk (one 16-block cube of the world drawn as a unit, rebuilt when marked); only the members the first commit calls.
package net.minecraft.client.render.chunk;

import net.minecraft.client.glstate.ChunkRenderContext;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class ChunkTask {
	private final BlockPos position;
	public CompiledChunk compiledChunk = CompiledChunk.EMPTY;
	private boolean needsUpdate = true;
	/** Set when a build of the chunk is dropped before it is done. */
	private boolean cancelled;

	public ChunkTask(World world, ChunkRenderContext renderGlobal, BlockPos position, int index) {
		this.position = position;
	}

	public BlockPos getPosition() {
		return this.position;
	}

	public CompiledChunk getCompiledChunk() {
		return this.compiledChunk;
	}

	public void setNeedsUpdate(boolean needsUpdate) {
		this.needsUpdate = needsUpdate;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	public boolean isCancelled() {
		return this.cancelled;
	}

	public boolean isNeedsUpdate() {
		return this.needsUpdate;
	}
}
