// Stand-in for the game's chunk build worker: takes the dispatcher's compile tasks, builds each chunk (the stand-in draws every block that is not air as a cube in the solid layer) with a buffer from the dispatcher's pool and hands the layers back for upload; only the members the first commit calls.
package net.minecraft.client.render.chunk;

import java.util.ArrayList;
import java.util.List;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import net.minecraft.client.glstate.ChunkBuffer;
import net.minecraft.client.glstate.ChunkRenderBuffer;
import net.minecraft.client.glstate.vertex.DefaultVertexFormats;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockLayer;
import net.minecraft.resources.BlockPos;

public class ChunkWorker implements Runnable {
	private final ChunkRenderDispatcher dispatcher;
	private final ChunkBuffer buffer;

	public ChunkWorker(ChunkRenderDispatcher dispatcher) {
		this(dispatcher, null);
	}

	public ChunkWorker(ChunkRenderDispatcher dispatcher, ChunkBuffer buffer) {
		this.dispatcher = dispatcher;
		this.buffer = buffer;
	}

	@Override
	public void run() {
		try {
			while (true) {
				this.runTask(this.dispatcher.takeUpload());
			}
		} catch (InterruptedException e) {
			// the worker ends
		}
	}

	void runTask(ChunkCompileTask task) throws InterruptedException {
		task.getLock().lock();
		try {
			if (task.getStatus() != CompileStatus.PENDING) {
				return;
			}
			task.setStatus(CompileStatus.COMPILING);
		} finally {
			task.getLock().unlock();
		}
		final ChunkBuffer buffer = this.buffer != null ? this.buffer : this.dispatcher.takeFreeBuffer();
		task.setRenderData(buffer);
		final CompiledChunk compiled = new CompiledChunk();
		ChunkTask chunk = task.getRenderChunk();
		ChunkRenderBuffer solid = buffer.getWorldRendererByLayer(BlockLayer.SOLID);
		solid.begin(7, DefaultVertexFormats.POSITION);
		BlockPos corner = chunk.getPosition();
		for (int x = 0; x < 16; x++) {
			for (int y = 0; y < 16; y++) {
				for (int z = 0; z < 16; z++) {
					if (chunk.getWorld().getBlockState(corner.add(x, y, z)).getOwner() != Blocks.AIR) {
						cube(solid, x, y, z);
						compiled.setLayerUsed(BlockLayer.SOLID);
					}
				}
			}
		}
		task.setCompiledChunk(compiled);
		task.setStatus(CompileStatus.UPLOADING);
		List<ListenableFuture> uploads = new ArrayList<ListenableFuture>();
		if (!compiled.isLayerEmpty(BlockLayer.SOLID)) {
			uploads.add(this.dispatcher.rebuildChunk(BlockLayer.SOLID, solid, chunk, compiled));
		}
		Futures.allAsList((Iterable) uploads).addListener(() -> {
			chunk.compiledChunk = compiled;
			task.setStatus(CompileStatus.DONE);
			if (this.buffer == null) {
				this.dispatcher.freeBuffer(buffer);
			}
		}, MoreExecutors.sameThreadExecutor());
	}

	/** The unit cube at x, y, z: six faces. */
	private static void cube(ChunkRenderBuffer buffer, int x, int y, int z) {
		int[][] faces = { { 0, 1, 5, 4 }, { 2, 6, 7, 3 }, { 0, 2, 3, 1 }, { 4, 5, 7, 6 }, { 0, 4, 6, 2 }, { 1, 3, 7, 5 } };
		for (int[] face : faces) {
			for (int i : face) {
				buffer.pos(x + (i & 1), y + (i >> 1 & 1), z + (i >> 2)).endVertex();
			}
		}
	}
}
