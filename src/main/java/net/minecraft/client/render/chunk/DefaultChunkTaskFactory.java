package net.minecraft.client.render.chunk;

import net.minecraft.client.glstate.ChunkRenderContext;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

/**
 * Every request yields a full rebuild task, with lastTaskCount passed through.
 */
public class DefaultChunkTaskFactory implements ChunkTaskFactory {
    @Override
    public ChunkTask createTask(World world, ChunkRenderContext renderer, BlockPos position, int lastTaskCount) {
        return new RebuildRenderChunk(world, renderer, position, lastTaskCount);
    }
}
