package net.minecraft.IlIIIlllllIllIl.ai.goal;

import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.pathfinding.GroundNavigation;

class FloatGoal extends Goal {

    private Mob mob;

    public FloatGoal(Mob mob) {
        this.mob = mob;
        this.setFlags(5);
        ((GroundNavigation) mob.getNavigator()).setCanPassDoors(true);
    }

    @Override
    public boolean canUse() {
        return this.mob.isInWater() || this.mob.isInLava();
    }

    @Override
    public void tick() {
        // There is an 80% chance each tick to jump, which keeps the mob rising in water or lava.
        if (this.mob.getRNG().nextFloat() < 0.8F) {
            this.mob.getJumpHelper().setJumping();
        }

        ((SmoothMoveControl) this.mob.getMoveHelper()).setSpeed(1.2D);
    }
}
