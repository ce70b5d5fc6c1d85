package net.minecraft.entity.ai.goal;

import com.google.common.base.Predicate;

import net.minecraft.entity.passive.TameableEntity;

public class ProtectedTargetGoal extends NearestAttackableTargetGoal {
    private TameableEntity tameable;

    public ProtectedTargetGoal(TameableEntity tameable, Class targetClass, boolean mustSee, Predicate predicate) {
        super(tameable, targetClass, 10, mustSee, false, predicate);
        this.tameable = tameable;
    }

    @Override
    public boolean canUse() {
        // Tamed animals never start this goal.
        if (!tameable.isTamed() && super.canUse()) {
            return true;
        }
        return false;
    }
}
