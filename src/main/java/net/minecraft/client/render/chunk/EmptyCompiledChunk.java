package net.minecraft.client.render.chunk;

import net.minecraft.resources.BlockLayer;
import net.minecraft.resources.Facing;

/**
 * Placeholder compiled chunk. It rejects layer updates and reports that no face connects to any
 * other.
 */
class EmptyCompiledChunk extends CompiledChunk {
    @Override
    protected void setLayerUsed(BlockLayer layer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void markLayerContents(BlockLayer layer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isVisibleFrom(Facing from, Facing to) {
        return false;
    }
}
