package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;
import net.minecraft.pathfinding.GroundNavigation;

public class FloatGoal extends Goal {
    private MobEntity mob;

    /**
     * The cast requires the mob's navigator to be a GroundNavigation; any other navigator throws
     * ClassCastException here.
     */
    public FloatGoal(MobEntity mob) {
        this.mob = mob;
        setFlags(4);
        ((GroundNavigation) mob.getNavigator())
                .setCanPassDoors(true);

    }

    @Override
    public boolean canUse() {
        return mob.isInWater() || mob.isInLava();
    }

    @Override
    public void tick() {
        // Jumps on about four ticks in five while the mob is in water or lava.
        if (mob.getRNG().nextFloat() < 0.8F) {
            mob.getJumpHelper().setJumping();
        }
    }
}
