package net.minecraft.client.render.chunk;

import net.minecraft.client.glstate.ArrayHelper;
import net.minecraft.client.glstate.ChunkRenderContext;
import net.minecraft.resources.BlockLayer;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class RebuildRenderChunk extends ChunkTask {

    /**
     * Base of a block with one slot per block layer; reset() releases the same count.
     */
    private final int layerCount = ArrayHelper.allocate(BlockLayer.values().length);

    public RebuildRenderChunk(World world, ChunkRenderContext renderListener, BlockPos pos, int level) {
        super(world, renderListener, pos, level);
    }

    public int getLayerOffset(BlockLayer blockLayer, CompiledChunk compiledChunk) {
        // Slot is base plus the layer ordinal, e.g. base 40 and ordinal 2 give 42; -1 marks an
        // unused layer.
        return !compiledChunk.isLayerEmpty(blockLayer) ? layerCount + blockLayer.ordinal() : -1;
    }

    @Override
    public void reset() {
        super.reset();
        ArrayHelper.release(layerCount, BlockLayer.values().length);
    }

}
