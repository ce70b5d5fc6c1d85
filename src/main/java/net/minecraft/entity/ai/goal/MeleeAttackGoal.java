package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingBase;
import net.minecraft.entity.PathfinderMob;
import net.minecraft.pathfinding.Path;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

/**
 * Chases the current attack target and strikes it once in reach, at most once every 20 ticks.
 */
public class MeleeAttackGoal extends Goal
{
    World level;
    protected PathfinderMob mob;
    int ticksUntilNextAttack;
    double speedModifier;
    boolean followingTargetEvenIfNotSeen;
    Path path;
    Class targetType;
    private int ticksUntilPathRecalc;
    private double targetX;
    private double targetY;
    private double targetZ;

    /**
     * Limits the goal to targets whose class is targetType or a subclass of it.
     */
    public MeleeAttackGoal(PathfinderMob mob, Class targetType, double speedModifier, boolean followingTargetEvenIfNotSeen)
    {
        this(mob, speedModifier, followingTargetEvenIfNotSeen);
        this.targetType = targetType;
    }

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen)
    {
        this.mob = mob;
        this.level = mob.world;
        this.speedModifier = speedModifier;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
        // Value 3 sets flag bits 1 and 2, where DoorBreakGoal sets only 2.
        this.setFlags(3);
    }

    @Override
    public boolean canUse()
    {
        LivingBase attackTarget = this.mob.getAttackTarget();

        if (attackTarget == null)
        {
            return false;
        }
        else if (!attackTarget.isEntityAlive())
        {
            return false;
        }
        else if (this.targetType != null && !this.targetType.isAssignableFrom(attackTarget.getClass()))
        {
            return false;
        }
        else
        {
            // The path found here is reused by start(), so an unreachable target makes canUse
            // fail.
            this.path = this.mob.getNavigator().getPathToEntity(attackTarget);
            return this.path != null;
        }
    }

    @Override
    public boolean canContinueToUse()
    {
        LivingBase attackTarget = this.mob.getAttackTarget();
        // Without followingTargetEvenIfNotSeen the goal ends once navigation is done; with it, it
        // lasts while the target stays within home distance.
        return attackTarget == null ? false : (!attackTarget.isEntityAlive() ? false : (!this.followingTargetEvenIfNotSeen ? !this.mob.getNavigator().isDone() : this.mob.isWithinHomeDistance(new BlockPos(attackTarget))));
    }

    @Override
    public void start()
    {
        this.mob.getNavigator().setPath(this.path, this.speedModifier);
        this.ticksUntilPathRecalc = 0;
    }

    @Override
    public void stop()
    {
        this.mob.getNavigator().clearPath();
    }

    @Override
    public void tick()
    {
        LivingBase attackTarget = this.mob.getAttackTarget();
        this.mob.getLookHelper().setLookTarget(attackTarget, 30.0F, 30.0F);
        // Distance is measured to the target's feet, the bottom of its bounding box.
        double distanceSq = this.mob.getDistanceSq(attackTarget.posX, attackTarget.getEntityBoundingBox().minY, attackTarget.posZ);
        double attackReachSqr = this.getAttackReachSqr(attackTarget);
        this.ticksUntilPathRecalc--;

        // Recalculate the path when the target has moved, with a longer delay the farther away it is
        if ((this.followingTargetEvenIfNotSeen || this.mob.getSenses().canSee(attackTarget)) && this.ticksUntilPathRecalc <= 0 && (this.targetX == 0.0D && this.targetY == 0.0D && this.targetZ == 0.0D || attackTarget.getDistanceSq(this.targetX, this.targetY, this.targetZ) >= 1.0D || this.mob.getRNG().nextFloat() < 0.05F))
        {
            // Reached only once the timer expires and there is no stored position yet (all zero),
            // the target moved 1 block or more, or a 5% roll hits.
            this.targetX = attackTarget.posX;
            this.targetY = attackTarget.getEntityBoundingBox().minY;
            this.targetZ = attackTarget.posZ;
            // Base delay is 4 to 10 ticks. Beyond 16 blocks (256 squared) adds 5, beyond 32 (1024)
            // adds 10, so a target 20 blocks away waits 9 to 15 ticks.
            this.ticksUntilPathRecalc = 4 + this.mob.getRNG().nextInt(7);

            if (distanceSq > 1024.0D)
            {
                this.ticksUntilPathRecalc += 10;
            }
            else if (distanceSq > 256.0D)
            {
                this.ticksUntilPathRecalc += 5;
            }

            // A failed path attempt backs off 15 more ticks.
            if (!this.mob.getNavigator().tryMoveToEntity(attackTarget, this.speedModifier))
            {
                this.ticksUntilPathRecalc += 15;
            }
        }

        // Clamped at 0, so the cooldown never goes negative while out of reach.
        this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);

        if (distanceSq <= attackReachSqr && this.ticksUntilNextAttack <= 0)
        {
            this.ticksUntilNextAttack = 20;

            // The arm swing plays only when the mob holds something; the hit lands either way.
            if (this.mob.getHeldItem() != null)
            {
                this.mob.swingArm();
            }

            this.mob.attackEntityAsMob(attackTarget);
        }
    }

    protected double getAttackReachSqr(LivingBase attackTarget)
    {
        // Example: mob width 0.6 and target width 0.6 give 1.2 * 1.2 + 0.6 = 2.04.
        return (double)(this.mob.width * 2.0F * this.mob.width * 2.0F + attackTarget.width);
    }
}
