package net.minecraft.entity.passive;

import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.resources.MathHelper;

class WanderFlyingGoal extends Goal {
    private SwimmingMob entity;

    public WanderFlyingGoal(SwimmingMob mob) {
        entity = mob;
    }

    @Override
    public boolean canUse() {
        return true;
    }

    @Override
    public void tick() {
        // Above 100, the mob is given zero motion instead of a new wander direction.
        if (entity.getRecentlyHit() > 100)
            entity.rotateTowards(0.0F, 0.0F, 0.0F);
        else if (entity.getRNG().nextInt(50) == 0 || !entity.onGround || !entity.getArmSwingAnimationEnd()) {
            // Picks a random heading over the full circle, with horizontal speed 0.2 and vertical
            // speed between -0.1 and 0.1.
            float angle = entity.getRNG().nextFloat() * (float)Math.PI * 2.0F;
            float motionX = MathHelper.cos(angle) * 0.2F;
            float motionY = -0.1F + entity.getRNG().nextFloat() * 0.2F;
            float motionZ = MathHelper.sin(angle) * 0.2F;
            entity.rotateTowards(motionX, motionY, motionZ);
        }
    }
}
