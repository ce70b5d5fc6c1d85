/*
 * Gives each thread one reusable bundle of per-block render state, tied to a block access, a
 * NodeAttributes and a BlockPos. acquire creates the thread's instance on first use and afterwards
 * resets it in place, so an instance is only valid until the same thread calls acquire again. Two
 * integer values and a list-type marker are computed lazily, use -1 for unknown and are cleared on
 * reset. The scratch arrays, snapshot, offset and skip flags persist across resets and keep their
 * earlier contents.
 */
package app.proximity;

import java.util.BitSet;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.CachedState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.client.glstate.block.model.BakedQuad;
import net.minecraft.client.glstate.block.model.lIlllllIlllIlII;
import net.minecraft.client.glstate.lllIIllIIIIlIll_2;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.IBlockAccess;
import wellevia.client.Positions.MutablePosition;

public class RenderContextCache {
    private IBlockAccess renderLevel;
    private NodeAttributes entity;
    private BlockPos context;
    private TextureMap textureMap;
    private int slotCount;
    private int layerCount;
    private int listType;
    private float[] vertexData;
    private BitSet flags;
    private lllIIllIIIIlIll_2 snapshot;
    private MutablePosition offset;
    private boolean[] skipFlags;
    /**
     * Holds at most one instance per thread, and no entry is removed here, so a thread keeps its
     * instance as long as the thread lives.
     */
    private static ThreadLocal pool;

    static {
        RenderContextCache.pool = new ThreadLocal();
    }

    private RenderContextCache(final IBlockAccess renderLevel,
            final NodeAttributes entity,
            final BlockPos context) {
        this.slotCount = -1;
        this.layerCount = -1;
        this.listType = -1;
        // Two floats for each entry in Facing.VALUES.
        this.vertexData = new float[Facing.VALUES.length * 2];
        this.flags = new BitSet(3);
        this.snapshot = new lllIIllIIIIlIll_2();
        this.offset = null;
        this.skipFlags = null;

        this.renderLevel = renderLevel;
        this.entity = entity;
        this.context = context;
        // The texture map is fetched only here, so a thread's instance keeps the map that was
        // current when the instance was first created.
        this.textureMap = GameAccess.getTextureMap();
    }

    // Reuses one instance per thread
    public static RenderContextCache acquire(final IBlockAccess renderLevel,
            final NodeAttributes entity,
            final BlockPos context) {
        RenderContextCache instance = (RenderContextCache) pool.get();
        if (instance == null) {
            instance = new RenderContextCache(renderLevel, entity, context);
            pool.set(instance);
        }
        else {
            // Because the instance is reused, any earlier holder on this thread now sees the new
            // block's state.
            instance.reset(renderLevel, entity, context);
        }
        return instance;
    }

    private void reset(final IBlockAccess renderLevel,
            final NodeAttributes entity,
            final BlockPos context) {
        this.renderLevel = renderLevel;
        this.entity = entity;
        this.context = context;
        this.slotCount = -1;
        this.layerCount = -1;
        this.listType = -1;
        // Only the flag bits are cleared, and the array and object scratch state keeps its
        // previous contents.
        this.flags.clear();
    }

    public int getSlotCount() {
        // A computed value below zero is not remembered and is computed again on the next call.
        if (this.slotCount < 0) {
            // A CachedState supplies the value directly, and any other attributes go through their
            // owning block.
            if (this.entity instanceof CachedState) {
                this.slotCount = ((CachedState) this.entity)
                        .getMapColorId();
            }
            else {
                this.slotCount = Block.getIdFromBlock(this.entity.getOwner());
            }
        }
        return this.slotCount;
    }

    public int getLayerCount() {
        if (this.layerCount < 0) {
            if (this.entity instanceof CachedState) {
                this.layerCount = ((CachedState) this.entity)
                        .getStateIndex();
            }
            else {
                this.layerCount = this.entity.getOwner().getMetaFromState(this.entity);
            }
        }
        return this.layerCount;
    }

    public float[] getVertexData() {
        return this.vertexData;
    }

    public BitSet getFlags() {
        return this.flags;
    }

    public lllIIllIIIIlIll_2 getSnapshot() {
        return this.snapshot;
    }

    // listType: -1 not yet known, 1 special element type, 0 any other
    public boolean checkListType(final List quads) {
        // Only the first element decides. An empty list leaves the type undecided and returns
        // false, and once the type is decided, later calls ignore their argument until reset.
        if (this.listType < 0 && quads.size() > 0) {
            if (quads.get(0) instanceof lIlllllIlllIlII) {
                this.listType = 1;
            }
            else {
                this.listType = 0;
            }
        }
        return this.listType == 1;
    }

    public boolean checkElementType(final BakedQuad element) {
        // This shares listType with checkListType, so whichever runs first after a reset fixes the
        // answer for both.
        if (this.listType < 0) {
            if (element instanceof lIlllllIlllIlII) {
                this.listType = 1;
            }
            else {
                this.listType = 0;
            }
        }
        return this.listType == 1;
    }

    public boolean isSpecialType() {
        return this.listType == 1;
    }

    public NodeAttributes getSource() {
        return this.entity;
    }

    public MutablePosition getOffset() {
        if (this.offset == null) {
            this.offset = new MutablePosition(0, 0, 0);
        }
        return this.offset;
    }

    public boolean[] getSkipFlags() {
        // Created with four false entries on first use and kept across resets, so a later block on
        // the same thread sees the values left in it.
        if (this.skipFlags == null) {
            this.skipFlags = new boolean[4];
        }
        return this.skipFlags;
    }
}
