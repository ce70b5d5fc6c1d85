package net.minecraft.entity.ai.goal;

import net.minecraft.entity.PathfinderMob;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Vec3;

public class RandomStrollGoal2 extends Goal {
    private PathfinderMob entity;
    private double targetX;
    private double targetY;
    private double targetZ;
    private double speed;

    public RandomStrollGoal2(PathfinderMob entity, double speed) {
        this.entity = entity;
        this.speed = speed;
        this.setFlags(1);
    }

    @Override
    public boolean canUse() {
        if (this.entity.isWithinHomeDistance(new BlockPos(this.entity))) {
            return false;
        }
        BlockPos pos = this.entity.getHomePosition();
        // The target is a random point drawn toward the home position's block corner. If none is
        // found, the goal does not start.
        Vec3 target = PositionGenerator.findRandomTargetBlockTowards(this.entity, 16, 7, new Vec3((double) pos.getX(), (double) pos.getY(), (double) pos.getZ()));
        if (target == null) {
            return false;
        }
        this.targetX = target.xCoord;
        this.targetY = target.yCoord;
        this.targetZ = target.zCoord;
        return true;
    }

    @Override
    public boolean canContinueToUse() {
        return !this.entity.getNavigator().isDone();
    }

    @Override
    public void start() {
        // The target comes from the last successful canUse(), so start() must follow one.
        this.entity.getNavigator().tryMoveToXYZ(this.targetX, this.targetY, this.targetZ, this.speed);
    }
}
