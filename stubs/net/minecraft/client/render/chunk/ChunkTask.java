// Stand-in for the game's render chunk (one 16-block cube of the world drawn as a unit, rebuilt when marked); only the members the first commit calls.
package net.minecraft.client.render.chunk;

import java.util.concurrent.locks.ReentrantLock;

import net.minecraft.client.glstate.ChunkRenderContext;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.render.vertex.ChunkRenderData;
import net.minecraft.resources.BlockLayer;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class ChunkTask {
	private final BlockPos position;
	public CompiledChunk compiledChunk = CompiledChunk.EMPTY;
	private boolean needsUpdate = true;
	/** Set when a build of the chunk is dropped before it is done. */
	private boolean cancelled;
	private final World world;
	private final ReentrantLock lock = new ReentrantLock();
	private ChunkCompileTask compileTask;
	private final ChunkRenderData[] layerData = new ChunkRenderData[BlockLayer.values().length];

	public ChunkTask(World world, ChunkRenderContext renderGlobal, BlockPos position, int index) {
		this.position = position;
		this.world = world;
		for (int i = 0; i < this.layerData.length; i++) {
			this.layerData[i] = new ChunkRenderData();
		}
	}

	public World getWorld() {
		return this.world;
	}

	public ReentrantLock getLock() {
		return this.lock;
	}

	/** A new rebuild of the chunk; the one before it is finished. */
	public ChunkCompileTask createCompileTask() {
		if (this.compileTask != null) {
			this.compileTask.finish();
		}
		this.compileTask = new ChunkCompileTask(this, ChunkTaskType.REBUILD_CHUNK);
		return this.compileTask;
	}

	/** A resort of the translucent layer, or null when the chunk has none built. */
	public ChunkCompileTask getCompileTask() {
		if (this.compiledChunk.isLayerEmpty(BlockLayer.TRANSLUCENT)) {
			return null;
		}
		this.compileTask = new ChunkCompileTask(this, ChunkTaskType.RESORT_TRANSPARENCY);
		this.compileTask.setCompiledChunk(this.compiledChunk);
		return this.compileTask;
	}

	public ChunkRenderData getLayerData(int layer) {
		return this.layerData[layer];
	}

	/** Moves the drawing to the chunk's corner. */
	public void render() {
		GlStateManager.translate((float) this.position.getX(), (float) this.position.getY(), (float) this.position.getZ());
	}

	public void reset() {
		this.compiledChunk = CompiledChunk.EMPTY;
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
