package net.minecraft.entity.ai.goal;

import net.minecraft.entity.EntityRenderer;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.MobEntity;
import net.minecraft.resources.MathHelper;

/**
 * Keeps a mob in range and in sight of its target, and fires at intervals that grow with distance.
 */
public class RangedAttackGoal extends Goal
{
    private final MobEntity rangedMob;
    private final EntityRenderer mob;
    private LivingBase target;
    /**
     * A negative value means no shot is scheduled, so the next tick computes a delay before
     * firing.
     */
    private int attackTime = -1;
    private double speedModifier;
    private int seeTime;
    private int attackIntervalMin;
    private int attackIntervalMax;
    private float attackRadius;
    private float attackRadiusSqr;

    public RangedAttackGoal(EntityRenderer mob, double speed, int minInterval, float radius)
    {
        this(mob, speed, minInterval, minInterval, radius);
    }

    public RangedAttackGoal(EntityRenderer mob, double speed, int minInterval, int maxInterval, float radius)
    {
        if (!(mob instanceof LivingBase))
        {
            throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
        }
        else
        {
            this.mob = mob;
            this.rangedMob = (MobEntity)mob;
            speedModifier = speed;
            attackIntervalMin = minInterval;
            attackIntervalMax = maxInterval;
            attackRadius = radius;
            // Comparing against squared distances avoids a square root in the range checks.
            attackRadiusSqr = radius * radius;
            setFlags(3);
        }
    }

    @Override
    public boolean canUse()
    {
        LivingBase attackTarget = rangedMob.getAttackTarget();

        if (attackTarget == null)
        {
            return false;
        }
        else
        {
            target = attackTarget;
            return true;
        }
    }

    @Override
    public boolean canContinueToUse()
    {
        // Keeps running while a target exists or the current path is still being followed.
        return canUse() || !rangedMob.getNavigator().isDone();
    }

    @Override
    public void stop()
    {
        target = null;
        seeTime = 0;
        attackTime = -1;
    }

    @Override
    public void tick()
    {
        // Distance is measured to the bottom of the target's bounding box.
        double d = rangedMob.getDistanceSq(target.posX, target.getEntityBoundingBox().minY, target.posZ);
        boolean flag = rangedMob.getSenses().canSee(target);

        if (flag)
        {
            ++seeTime;
        }
        else
        {
            seeTime = 0;
        }

        // The mob stops moving only after 20 consecutive ticks of sight while in range. Otherwise
        // it keeps closing in.
        if (d <= (double)attackRadiusSqr && seeTime >= 20)
        {
            rangedMob.getNavigator().clearPath();
        }
        else
        {
            rangedMob.getNavigator().tryMoveToEntity(target, speedModifier);
        }

        rangedMob.getLookHelper().setLookTarget(target, 30.0F, 30.0F);
        float f;

        // On an out-of-range or blocked shot, attackTime stays 0. The next tick takes it to -1,
        // and the branch below reschedules.
        if (--attackTime == 0)
        {
            if (d > (double)attackRadiusSqr || !flag)
            {
                return;
            }

            // f is distance as a fraction of the radius. At distance 5 with radius 10, strength is
            // 0.5. Strength is clamped to 0.1..1.
            f = MathHelper.sqrt(d) / attackRadius;
            float f1 = MathHelper.clamp(f, 0.1F, 1.0F);
            mob.render(target, f1);
            // Delay runs from min to max as f goes from 0 to 1. With min 20, max 60 and f 0.5, it
            // is 40 ticks.
            attackTime = MathHelper.floor(f * (float)(attackIntervalMax - attackIntervalMin) + (float)attackIntervalMin);
        }
        else if (attackTime < 0)
        {
            f = MathHelper.sqrt(d) / attackRadius;
            // Here f can exceed 1 when the target is beyond the radius, giving a delay above the
            // maximum.
            attackTime = MathHelper.floor(f * (float)(attackIntervalMax - attackIntervalMin) + (float)attackIntervalMin);
        }
    }
}
