package net.minecraft.IlIIIlllllIllIl.ai.goal;

import net.minecraft.entity.ai.goal.Goal;

class RandomLookGoal extends Goal {

    private Mob mob;
    private float lookYaw;
    private int lookTimer;

    public RandomLookGoal(Mob mob) {
        this.mob = mob;
        this.setFlags(2);
    }

    @Override
    public boolean canUse() {
        return this.mob.getAttackTarget() == null && (this.mob.onGround || this.mob.isInWater() || this.mob.isInLava());
    }

    @Override
    public void tick() {
        --this.lookTimer;
        if (this.lookTimer <= 0) {
            // A new heading is picked every 40 to 99 ticks, as a whole degree from 0 to 359.
            this.lookTimer = 40 + this.mob.getRNG().nextInt(60);
            this.lookYaw = (float) this.mob.getRNG().nextInt(360);
        }

        ((SmoothMoveControl) this.mob.getMoveHelper()).setRotation(this.lookYaw, false);
    }
}
