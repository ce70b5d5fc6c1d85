package net.minecraft.client.render.chunk;

import net.minecraft.client.glstate.ChunkRenderBuffer;
import net.minecraft.resources.BlockLayer;

/**
 * Holds the arguments of one rebuildChunk call so it can run later as a Runnable.
 */
class CompileChunkTask implements Runnable {

    final ChunkRenderDispatcher outer;
    private final BlockLayer layer;
    private final ChunkRenderBuffer buffer;
    private final ChunkTask chunk;
    private final CompiledChunk compiled;

    CompileChunkTask(ChunkRenderDispatcher outer, BlockLayer layer, ChunkRenderBuffer buffer, ChunkTask chunk, CompiledChunk compiled) {
        this.outer = outer;
        this.layer = layer;
        this.buffer = buffer;
        this.chunk = chunk;
        this.compiled = compiled;
    }

    @Override
    public void run() {
        outer.rebuildChunk(layer, buffer, chunk, compiled);
    }

}
