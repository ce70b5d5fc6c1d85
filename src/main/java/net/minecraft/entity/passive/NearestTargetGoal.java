package net.minecraft.entity.passive;

import net.minecraft.entity.LivingBase;
import net.minecraft.entity.PathfinderMob;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;

class NearestTargetGoal extends MeleeAttackGoal {
    public NearestTargetGoal(PathfinderMob mob) {
        super(mob, LivingBase.class, 1.4D, true);
    }

    @Override
    protected double getAttackReachSqr(LivingBase target) {
        // Width is added, not squared; a 0.6-wide target gives 4.6.
        return 4.0F + target.width;
    }
}
