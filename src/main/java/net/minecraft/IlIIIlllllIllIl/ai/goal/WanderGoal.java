package net.minecraft.IlIIIlllllIllIl.ai.goal;

import net.minecraft.entity.ai.goal.Goal;

class WanderGoal extends Goal {

    private Mob mob;

    public WanderGoal(Mob mob) {
        this.mob = mob;
        this.setFlags(5);
    }

    @Override
    public boolean canUse() {
        // This goal is always usable, so it is the fallback. It must set the speed every tick
        // because the move control clears its update flag.
        return true;
    }

    @Override
    public void tick() {
        ((SmoothMoveControl) this.mob.getMoveHelper()).setSpeed(1.0D);
    }
}
