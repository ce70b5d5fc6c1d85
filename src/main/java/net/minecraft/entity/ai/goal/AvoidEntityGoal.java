package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingBase;
import net.minecraft.entity.PathfinderMob;
import net.minecraft.resources.Vec3;

public class AvoidEntityGoal extends Goal {
    private PathfinderMob entity;
    private LivingBase nearestEntity;
    private double targetX;
    private double targetY;
    private double targetZ;
    private double speed;
    private float maxDistance;

    public AvoidEntityGoal(PathfinderMob entity, double speed, float maxDistance) {
        this.entity = entity;
        this.speed = speed;
        this.maxDistance = maxDistance;
        this.setFlags(1);
    }

    @Override
    public boolean canUse() {
        // Only the mob's current attack target is considered. With none, the goal never starts.
        this.nearestEntity = this.entity.getAttackTarget();
        if (this.nearestEntity == null) {
            return false;
        }
        // Squared compare; maxDistance 5 allows up to 25.
        if (this.nearestEntity.getDistanceSqToEntity(this.entity) > (double) (this.maxDistance * this.maxDistance)) {
            return false;
        }
        // The destination is a random point drawn toward the target's position. If none is found,
        // the goal does not start.
        Vec3 target = PositionGenerator.findRandomTargetBlockTowards(this.entity, 16, 7, new Vec3(this.nearestEntity.posX, this.nearestEntity.posY, this.nearestEntity.posZ));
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
        if (this.entity.getNavigator().isDone()) {
            return false;
        }
        // Strict <, so a target exactly at maxDistance ends the goal even though canUse() accepts
        // it.
        if (this.nearestEntity.isEntityAlive() && this.nearestEntity.getDistanceSqToEntity(this.entity) < (double) (this.maxDistance * this.maxDistance)) {
            return true;
        }
        return false;
    }

    @Override
    public void stop() {
        // Drops the reference so the entity is not kept after the goal ends.
        this.nearestEntity = null;
    }

    @Override
    public void start() {
        this.entity.getNavigator().tryMoveToXYZ(this.targetX, this.targetY, this.targetZ, this.speed);
    }
}
