package net.minecraft.client.render.chunk;

import net.minecraft.client.glstate.ChunkRenderContext;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

/**
 * Creates the build task for the chunk at the given position.
 */
public interface ChunkTaskFactory {
    ChunkTask createTask(World world, ChunkRenderContext renderer, BlockPos position, int lastTaskCount);
}
