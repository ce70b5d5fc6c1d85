/*
 * Tracks one light-emitting entity and decides which render chunks around it must be rebuilt when
 * it moves or its light changes. update samples the entity's eye-level point and its light level
 * from ProximityManager.getEntityLight. Only when either has changed does it store the new values,
 * recompute canSeeTarget and mark up to eight neighbouring render chunks through refreshSpot.
 * Chunks marked on the previous pass but not on this one are marked again by clearAffected, so
 * they are redrawn without this entity's light. ProximityManager reads the stored point and light
 * level back through the getters.
 */
package app.proximity;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.client.glstate.ChunkRenderContext;
import net.minecraft.client.render.chunk.CompiledChunk;
import net.minecraft.client.render.chunk.ChunkTask;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MutableBlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.MathHelper;
import net.minecraft.world.World;
import net.minecraft.dispenser.Blocks;

public class EntityProximity {
    private Entity entity = null;
    private double offsetY = 0.0D;
    /**
     * Starts far from any real coordinate, so the first update always sees a move larger than the
     * 0.1 threshold and runs in full.
     */
    private double lastX = -2.147483648E9D;
    private double lastY = -2.147483648E9D;
    private double lastZ = -2.147483648E9D;
    private int lightLevel = 0;
    private boolean canSeeTarget = false;
    private long lastUpdateTime = 0L;
    /**
     * Positions of the render chunks marked on the last full pass; the whole set is replaced at
     * the end of each update that runs.
     */
    private Set affectedPositions = new HashSet();
    /**
     * Reused for the block lookup so that update does not allocate a new position each time.
     */
    private MutableBlockPos scratchPos = new MutableBlockPos();

    public EntityProximity(Entity entity) {
        this.entity = entity;
        // Eye height is read once here and stored, so update always uses this value.
        this.offsetY = entity.getEyeHeight();
    }

    public void update(ChunkRenderContext renderCtx) {
        // When GameAccess.isThrottledUpdate() is true, a call less than 500 ms after the last
        // accepted one is dropped; lastUpdateTime only advances in that mode.
        if (GameAccess.isThrottledUpdate()) {
            long time = System.currentTimeMillis();
            if (time < this.lastUpdateTime + 500) {
                return;
            }

            this.lastUpdateTime = time;
        }

        // The point is shifted back by half a block and y is raised to eye height;
        // ProximityManager.getProximityLight measures block distances from this point.
        double x = this.entity.posX - 0.5D;
        double y = this.entity.posY - 0.5D + this.offsetY;
        double z = this.entity.posZ - 0.5D;
        int entLightLevel = ProximityManager.getEntityLight(this.entity);
        double deltaX = x - this.lastX;
        double deltaY = y - this.lastY;
        double deltaZ = z - this.lastZ;
        double dist = 0.1D;
        // Nothing is redone unless the point moved more than 0.1 on some axis or the light level
        // changed; for example, a 0.05 step with the same light returns with no chunk marked.
        if (Math.abs(deltaX) > dist ||
                Math.abs(deltaY) > dist ||
                Math.abs(deltaZ) > dist ||
                this.lightLevel != entLightLevel) {

            this.lastX = x;
            this.lastY = y;
            this.lastZ = z;
            this.lightLevel = entLightLevel;
            // Reset before the world check, so it stays false when there is no world.
            this.canSeeTarget = false;

            World world = renderCtx.getWorld();
            if (world != null) {
                this.scratchPos.set(MathHelper.floor(x),
                        MathHelper.floor(y),
                        MathHelper.floor(z));

                MutableBlockPos blockPos = this.scratchPos;

                // True only when the block containing the point is owned by Blocks.WATER;
                // getProximityLight then weakens this entity's light.
                this.canSeeTarget = world.getBlockState(blockPos).getOwner() == Blocks.WATER;
            }

            Set newAffectedPositions = new HashSet();
            if (entLightLevel > 0) {// don't bother if it's not making light!
                // only change adjacent squares
                Facing xDir = (MathHelper.floor(x) & 15) >= 8 ? Facing.EAST : Facing.WEST;
                // Each axis picks the neighbouring section nearer the point: floor(y) = 69 gives
                // 69 & 15 = 5, below 8, so DOWN, while 74 gives 10, so UP; x and z follow the same
                // rule.
                Facing yDir = (MathHelper.floor(y) & 15) >= 8 ? Facing.UP : Facing.DOWN;
                Facing zDir = (MathHelper.floor(z) & 15) >= 8 ? Facing.SOUTH : Facing.NORTH;
                // p1 to p8 form a 2x2x2 block of render chunks: p1, its x and z neighbours and
                // their diagonal, then the same four shifted along y. An offset lookup may give
                // null, and refreshSpot skips it.
                ChunkTask p1 = renderCtx.getRenderChunk(new BlockPos(x, y, z));
                ChunkTask p2 = renderCtx.getRenderChunkOffset(p1, xDir);
                ChunkTask p3 = renderCtx.getRenderChunkOffset(p1, zDir);
                ChunkTask p4 = renderCtx.getRenderChunkOffset(p2, zDir);
                ChunkTask p5 = renderCtx.getRenderChunkOffset(p1, yDir);
                ChunkTask p6 = renderCtx.getRenderChunkOffset(p5, xDir);
                ChunkTask p7 = renderCtx.getRenderChunkOffset(p5, zDir);
                ChunkTask p8 = renderCtx.getRenderChunkOffset(p6, zDir);
                // Each call moves a position from the old set into the new one, so afterwards the
                // old set holds only chunks the entity no longer reaches.
                refreshSpot(p1, this.affectedPositions, newAffectedPositions);
                refreshSpot(p2, this.affectedPositions, newAffectedPositions);
                refreshSpot(p3, this.affectedPositions, newAffectedPositions);
                refreshSpot(p4, this.affectedPositions, newAffectedPositions);
                refreshSpot(p5, this.affectedPositions, newAffectedPositions);
                refreshSpot(p6, this.affectedPositions, newAffectedPositions);
                refreshSpot(p7, this.affectedPositions, newAffectedPositions);
                refreshSpot(p8, this.affectedPositions, newAffectedPositions);
            }

            // remove old updates that aren't needed anymore
            clearAffected(renderCtx);

            // clearAffected has just marked the leftover old chunks, and swapping makes this
            // pass's chunks the ones handled next time. With light level 0 the new set stays
            // empty, so every old chunk is marked and none is kept.
            this.affectedPositions = newAffectedPositions;
        }
    }

    /**
     * Marks a render chunk for rebuild only if it has compiled, non-empty content, but records its
     * position either way; both sets may be null when only marking is wanted.
     */
    private void refreshSpot(ChunkTask spot, Set removeFrom, Set addTo) {
        if (spot != null) {
            CompiledChunk ccr = spot.getCompiledChunk();
            if (ccr != null && !ccr.isEmpty()) {
                spot.setNeedsUpdate(true);
            }

            BlockPos pos = spot.getPosition();
            if (removeFrom != null) {// can be null with clearAffected()
                removeFrom.remove(pos);
            }

            if (addTo != null) {// can be null with clearAffected()
                addTo.add(pos);
            }

        }
    }

    /**
     * Marks every chunk in affectedPositions for rebuild without changing the set; each is looked
     * up again by position, and a null lookup is skipped by refreshSpot.
     */
    public void clearAffected(ChunkRenderContext renderCtx) {
        Iterator it = this.affectedPositions.iterator();

        while (it.hasNext()) {
            BlockPos pos = (BlockPos) it.next();
            ChunkTask spot = renderCtx.getRenderChunk(pos);
            refreshSpot(spot, null, null);
        }
    }

    public Entity getEntity() {
        return this.entity;
    }

    public double getLastX() {
        return this.lastX;
    }

    public double getLastY() {
        return this.lastY;
    }

    public double getLastZ() {
        return this.lastZ;
    }

    public int getLightLevel() {
        return this.lightLevel;
    }

    public boolean isCanSeeTarget() {
        return this.canSeeTarget;
    }

    public double getOffsetY() {
        return this.offsetY;
    }

    @Override
    public String toString() {
        return "Entity: " + this.entity + ", offsetY: " + this.offsetY;
    }
}
