package net.minecraft.entity.ai.goal;

import net.minecraft.entity.PathfinderMob;
import net.minecraft.village.Village;
import net.minecraft.village.VillageDoorInfo;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Vec3;
import net.minecraft.world.EnumDifficulty;

/**
 * Sends the mob toward the nearest village door at night, or by day while it rains where the
 * biome's enableSnow is false. It never runs on peaceful difficulty.
 */
public class RandomWanderGoal extends Goal {
    private PathfinderMob mob;
    private VillageDoorInfo path;
    /**
     * -1 means no door has been reached yet. Only the X value is tested for this, so stop() must
     * set X and Z together.
     */
    private int lastTargetX = -1;
    private int lastTargetZ = -1;

    public RandomWanderGoal(PathfinderMob entity) {
        this.mob = entity;
        this.setFlags(1);
    }

    @Override
    public boolean canUse() {
        BlockPos pos = new BlockPos(this.mob);
        if ((this.mob.world.isDaytime() && (!this.mob.world.isRaining() || this.mob.world.getBiome(pos).enableSnow)) || this.mob.world.getDifficulty() == EnumDifficulty.PEACEFUL) {
            return false;
        }
        // About 1 in 50 checks gets past this point.
        if (this.mob.getRNG().nextInt(50) != 0) {
            return false;
        }
        // Skips a start while the mob is still within 2 blocks (squared 4.0) of the last door
        // reached. The mob's own Y is used, so only horizontal distance counts.
        if (this.lastTargetX != -1 && this.mob.getDistanceSq(this.lastTargetX, this.mob.posY, this.lastTargetZ) < 4.0) {
            return false;
        }
        Village village = this.mob.world.getVillageCollection().getNearestVillage(pos, 14);
        if (village == null) {
            return false;
        }
        this.path = village.getNearestDoor(pos);
        if (this.path == null) {
            return false;
        }
        return true;
    }

    @Override
    public boolean canContinueToUse() {
        return !this.mob.getNavigator().isDone();
    }

    @Override
    public void start() {
        // Turns off the skip above while the goal is running.
        this.lastTargetX = -1;
        BlockPos pos = this.path.getPos();
        int i = pos.getX();
        int j = pos.getY();
        int k = pos.getZ();
        // Beyond 16 blocks it heads for a random point drawn toward the door's block centre. If
        // none is found, no move is issued and the goal ends once the navigator reports done.
        if (this.mob.getDistanceSqToPos(pos) > 16.0 * 16.0) {
            Vec3 target = PositionGenerator.findRandomTargetBlockTowards(this.mob, 14, 3, new Vec3(i + 0.5, j, k + 0.5));
            if (target != null) {
                this.mob.getNavigator().tryMoveToXYZ(target.xCoord, target.yCoord, target.zCoord, 1.0);
            }
        } else {
            this.mob.getNavigator().tryMoveToXYZ(i + 0.5, j, k + 0.5, 1.0);
        }
    }

    @Override
    public void stop() {
        // Reads path before clearing it, so stop() must only follow a start().
        this.lastTargetX = this.path.getPos().getX();
        this.lastTargetZ = this.path.getPos().getZ();
        this.path = null;
    }
}
