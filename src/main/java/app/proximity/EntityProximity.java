package app.proximity;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import net.minecraft.IlIIIlllllIllIl.lIIIIIIlIIIIIIl_2;
import net.minecraft.client.glstate.ar;
import net.minecraft.client.glstate.IIIIIlIlIIIllll.IIlIlllIIlIlIlI;
import net.minecraft.client.glstate.IIIIIlIlIIIllll.a;
import net.minecraft.resources.IIIIIlIlIIIllll_2;
import net.minecraft.resources.IlIIIlllllIllIl;
import net.minecraft.resources.bf;
import net.minecraft.world.h;
import net.minecraft.dispenser.IlIllIIlIlIIlII_2;

/**
 * Tracks one light-emitting entity and the spot positions its light last touched, so a move or
 * light change refreshes both old and new spots.
 */
public class EntityProximity {
    private lIIIIIIlIIIIIIl_2 entity = null;
    private double offsetY = 0.0D;
    /**
     * Sentinel far from any real coordinate, so the first update always sees a move larger than
     * 0.1 and fills the affected set.
     */
    private double lastX = -2.147483648E9D;
    private double lastY = -2.147483648E9D;
    private double lastZ = -2.147483648E9D;
    private int lightLevel = 0;
    private boolean canSeeTarget = false;
    private long lastUpdateTime = 0L;
    private Set affectedPositions = new HashSet();
    private IlIIIlllllIllIl scratchPos = new IlIIIlllllIllIl();

    public EntityProximity(lIIIIIIlIIIIIIl_2 entity) {
        this.entity = entity;
        this.offsetY = entity.aB();
    }

    public void update(ar renderCtx) {
        // When throttled, updates run at most once per 500 ms, and skipped calls leave all state
        // unchanged.
        if (GameAccess.isThrottledUpdate()) {
            long time = System.currentTimeMillis();
            if (time < this.lastUpdateTime + 500) {
                return;
            }

            this.lastUpdateTime = time;
        }

        // Coordinates are shifted by 0.5, and y also by the offsetY read once in the constructor.
        double x = this.entity.l_2 - 0.5D;
        double y = this.entity.m - 0.5D + this.offsetY;
        double z = this.entity.n - 0.5D;
        int entLightLevel = ProximityManager.getEntityLight(this.entity);
        double deltaX = x - this.lastX;
        double deltaY = y - this.lastY;
        double deltaZ = z - this.lastZ;
        double dist = 0.1D;
        // Nothing is recomputed unless some axis moved more than 0.1 or the light level changed.
        if (Math.abs(deltaX) > dist ||
                Math.abs(deltaY) > dist ||
                Math.abs(deltaZ) > dist ||
                this.lightLevel != entLightLevel) {

            this.lastX = x;
            this.lastY = y;
            this.lastZ = z;
            this.lightLevel = entLightLevel;
            // Reset first so a null world leaves it false.
            this.canSeeTarget = false;

            h world = renderCtx.a();
            if (world != null) {
                this.scratchPos.IIIIIlIlIIIllll(bf.lIIIIIIlIIIIIIl(x),
                        bf.lIIIIIIlIIIIIIl(y),
                        bf.lIIIIIIlIIIIIIl(z));

                // scratchPos is overwritten on every update, so blockPos must not be kept past
                // this call.
                IlIIIlllllIllIl blockPos = this.scratchPos;

                this.canSeeTarget = world.IIIIIlIlIIIllll(blockPos).lIIIIIIlIIIIIIl() == IlIllIIlIlIIlII_2.llIIlIIIIllllIl;
            }

            Set newAffectedPositions = new HashSet();
            if (entLightLevel > 0) {// don't bother if it's not making light!
                // only change adjacent squares
                net.minecraft.g.z xDir = (bf.lIIIIIIlIIIIIIl(x) & 15) >= 8 ? net.minecraft.g.z.EAST : net.minecraft.g.z.WEST;
                net.minecraft.g.z yDir = (bf.lIIIIIIlIIIIIIl(y) & 15) >= 8 ? net.minecraft.g.z.UP : net.minecraft.g.z.DOWN;
                net.minecraft.g.z zDir = (bf.lIIIIIIlIIIIIIl(z) & 15) >= 8 ? net.minecraft.g.z.SOUTH : net.minecraft.g.z.NORTH;
                // p1 to p8 are the corners of a 2x2x2 block of spots: p1 and its x, z and xz
                // neighbours, then the same four one step along yDir.
                a p1 = renderCtx.lIIIIIIlIIIIIIl(new IIIIIlIlIIIllll_2(x, y, z));
                a p2 = renderCtx.IlIllIIlIlIIlII(p1, xDir);
                a p3 = renderCtx.IlIllIIlIlIIlII(p1, zDir);
                a p4 = renderCtx.IlIllIIlIlIIlII(p2, zDir);
                a p5 = renderCtx.IlIllIIlIlIIlII(p1, yDir);
                a p6 = renderCtx.IlIllIIlIlIIlII(p5, xDir);
                a p7 = renderCtx.IlIllIIlIlIIlII(p5, zDir);
                a p8 = renderCtx.IlIllIIlIlIIlII(p6, zDir);
                // Each refresh moves its position out of the old set into the new one, so the old
                // set ends with only stale spots. clearAffected then refreshes those before the
                // new set replaces it. With light 0 the new set stays empty and every old spot is
                // refreshed.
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

            this.affectedPositions = newAffectedPositions;
        }
    }

    /**
     * Null spots are skipped, and null sets mean refresh only.
     */
    private void refreshSpot(a spot, Set removeFrom, Set addTo) {
        if (spot != null) {
            IIlIlllIIlIlIlI ccr = spot.IlIIIlllllIllIl();
            if (ccr != null && !ccr.IlIllIIlIlIIlII()) {
                spot.IlIllIIlIlIIlII(true);
            }

            IIIIIlIlIIIllll_2 pos = spot.lIlllllIlllIlII();
            if (removeFrom != null) {// can be null with clearAffected()
                removeFrom.remove(pos);
            }

            if (addTo != null) {// can be null with clearAffected()
                addTo.add(pos);
            }

        }
    }

    /**
     * Refreshes every position in the current set but leaves the set itself unchanged.
     */
    public void clearAffected(ar renderCtx) {
        Iterator it = this.affectedPositions.iterator();

        while (it.hasNext()) {
            IIIIIlIlIIIllll_2 pos = (IIIIIlIlIIIllll_2) it.next();
            a spot = renderCtx.lIIIIIIlIIIIIIl(pos);
            refreshSpot(spot, null, null);
        }
    }

    public lIIIIIIlIIIIIIl_2 getEntity() {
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
