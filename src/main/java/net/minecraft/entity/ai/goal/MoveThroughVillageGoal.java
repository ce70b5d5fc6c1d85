package net.minecraft.entity.ai.goal;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.entity.PathfinderMob;
import net.minecraft.village.Village;
import net.minecraft.village.VillageDoorInfo;
import net.minecraft.pathfinding.GroundNavigation;
import net.minecraft.pathfinding.Path;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.Vec3;

/**
 * Walks the mob to the nearest door of its village that it has not visited recently. With
 * nightOnly set, it only does this at night.
 */
public class MoveThroughVillageGoal extends Goal {
    private PathfinderMob mob;
    private double speed;
    private Path path;
    private VillageDoorInfo doorInfo;
    private boolean nightOnly;
    /**
     * Recently visited doors, oldest first. canUse() trims one entry per call, so the list stays
     * at most 16 long.
     */
    private List visitedDoors = Lists.newArrayList();

    public MoveThroughVillageGoal(PathfinderMob entity, double speed, boolean isNight) {
        this.mob = entity;
        this.speed = speed;
        this.nightOnly = isNight;
        this.setFlags(1);
        // Throws IllegalArgumentException for any other navigator type, because canUse() casts the
        // navigator to toggle swimming.
        if (!(entity.getNavigator() instanceof GroundNavigation))
            throw new IllegalArgumentException("Unsupported mob for MoveThroughVillageGoal");
    }

    @Override
    public boolean canUse() {
        this.trimVisitedDoors();
        if (this.nightOnly && this.mob.world.isDaytime())
            return false;
        Village village = this.mob.world.getVillageCollection().getNearestVillage(new BlockPos(this.mob), 0);
        if (village == null)
            return false;
        this.doorInfo = this.findNearestDoor(village);
        if (this.doorInfo == null)
            return false;
        // Path with swimming disabled, restoring the previous setting afterwards
        GroundNavigation navigator = (GroundNavigation) this.mob.getNavigator();
        boolean canSwim = navigator.canSwim();
        navigator.setCanSwim(false);
        this.path = navigator.getPathToPos(this.doorInfo.getPos());
        navigator.setCanSwim(canSwim);
        if (this.path != null)
            return true;
        // If the door itself has no path, a random point drawn toward the door's block corner is
        // tried instead. Note there is no +0.5 here.
        Vec3 target = PositionGenerator.findRandomTargetBlockTowards(this.mob, 10, 7,
                new Vec3(this.doorInfo.getPos().getX(), this.doorInfo.getPos().getY(),
                        this.doorInfo.getPos().getZ()));
        if (target == null)
            return false;
        navigator.setCanSwim(false);
        // This is the same navigator object as above, so the swim setting also applies to this
        // path.
        this.path = this.mob.getNavigator().getPathToXYZ(target.xCoord, target.yCoord, target.zCoord);
        navigator.setCanSwim(canSwim);
        if (this.path != null)
            return true;
        return false;
    }

    @Override
    public boolean canContinueToUse() {
        if (this.mob.getNavigator().isDone())
            return false;
        // Keeps walking while farther than width + 4 from the door. For example, width 0.6 gives a
        // limit of 4.6, squared 21.16.
        float range = this.mob.width + 4.0f;
        if (this.mob.getDistanceSqToPos(this.doorInfo.getPos()) > (range * range))
            return true;
        return false;
    }

    @Override
    public void start() {
        this.mob.getNavigator().setPath(this.path, this.speed);
    }

    @Override
    public void stop() {
        // The door counts as visited only if navigation finished or the mob is within 4 blocks of
        // it. Otherwise it stays eligible next time.
        if (this.mob.getNavigator().isDone() || this.mob.getDistanceSqToPos(this.doorInfo.getPos()) < (4.0 * 4.0))
            this.visitedDoors.add(this.doorInfo);
    }

    private VillageDoorInfo findNearestDoor(Village village) {
        VillageDoorInfo nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (VillageDoorInfo door : (List<VillageDoorInfo>) village.getDoorInfoList()) {
            int distance = door.getDistanceSquared(MathHelper.floor(this.mob.posX), MathHelper.floor(this.mob.posY),
                    MathHelper.floor(this.mob.posZ));
            // Strict < means that among equally close doors, the first one in the list wins.
            if (distance < nearestDistance && !this.isVisited(door)) {
                nearest = door;
                nearestDistance = distance;
            }
        }
        return nearest;
    }

    private boolean isVisited(VillageDoorInfo position) {
        for (Object obj : this.visitedDoors) {
            VillageDoorInfo door = (VillageDoorInfo) obj;
            // Doors are matched by position, not identity, so a new info object for the same door
            // still counts as visited.
            if (position.getPos().equals(door.getPos()))
                return true;
        }
        return false;
    }

    private void trimVisitedDoors() {
        if (this.visitedDoors.size() > 15)
            this.visitedDoors.remove(0);
    }
}
