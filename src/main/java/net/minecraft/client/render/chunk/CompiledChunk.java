package net.minecraft.client.render.chunk;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.client.glstate.ChunkRenderCallback;
import net.minecraft.resources.BlockLayer;
import net.minecraft.resources.Facing;
import net.minecraft.tileentity.TileEntity;

public class CompiledChunk {

    // Shared instance with no content
    public static final CompiledChunk EMPTY = new EmptyCompiledChunk();
    // Whether each layer has been marked as used
    private final boolean[] usedLayers;
    // Whether each layer has been marked as having contents
    private final boolean[] layerContents;
    // True until any layer is marked as used
    private boolean empty;
    // The tile entities for this render chunk
    private final List blockEntities;
    // Decides whether one face can be seen from another
    private OcclusionChecker occlusionChecker;
    /**
     * Null until setListener is called.
     */
    private ChunkRenderCallback listener;

    public CompiledChunk() {
        this.usedLayers = new boolean[BlockLayer.values().length];
        this.layerContents = new boolean[BlockLayer.values().length];
        this.empty = true;
        this.blockEntities = Lists.newArrayList();
        this.occlusionChecker = new OcclusionChecker();
    }

    public boolean isEmpty() {
        return this.empty;
    }

    /**
     * Marking any layer used also clears the empty flag, and nothing here sets it back.
     */
    protected void setLayerUsed(BlockLayer blockLayer) {
        empty = false;
        usedLayers[blockLayer.ordinal()] = true;
    }

    /**
     * Checks the used flags, not the contents flags; the two arrays are set independently.
     */
    public boolean isLayerEmpty(BlockLayer blockLayer) {
        return !usedLayers[blockLayer.ordinal()];
    }

    public void markLayerContents(BlockLayer blockLayer) {
        layerContents[blockLayer.ordinal()] = true;
    }

    public boolean hasLayerContents(BlockLayer blockLayer) {
        return layerContents[blockLayer.ordinal()];
    }

    public List getBlockEntities() {
        // Returns the live list, so changes by callers affect this chunk.
        return blockEntities;
    }

    public void addBlockEntity(TileEntity blockEntity) {
        blockEntities.add(blockEntity);
    }

    public boolean isVisibleFrom(Facing facing, Facing facing2) {
        // Uses whichever checker was set last; by default this is the fresh OcclusionChecker from
        // the constructor.
        return occlusionChecker.isVisibleFrom(facing, facing2);
    }

    public void setOcclusionChecker(OcclusionChecker occlusionChecker) {
        this.occlusionChecker = occlusionChecker;
    }

    public ChunkRenderCallback getListener() {
        return listener;
    }

    public void setListener(ChunkRenderCallback listener) {
        this.listener = listener;
    }

}
