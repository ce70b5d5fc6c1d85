package net.minecraft.IlIIIlllllIllIl.ai.goal;

import net.minecraft.entity.LivingBase;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.player.Player;

class AttackGoal extends Goal {

    private Mob mob;
    private int timer;

    public AttackGoal(Mob mob) {
        this.mob = mob;
        this.setFlags(2);
    }

    @Override
    public boolean canUse() {
        LivingBase target = this.mob.getAttackTarget();
        if (target == null) {
            return false;
        } else if (!target.isEntityAlive()) {
            return false;
        } else {
            // Targets whose abilities make them invulnerable are never chosen, and line 50 drops them
            // mid-chase.
            if (target instanceof Player) {
                Player player = (Player) target;
                if (player.abilities.invulnerable) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public void start() {
        this.timer = 300;
        super.start();
    }

    @Override
    public boolean canContinueToUse() {
        LivingBase target = this.mob.getAttackTarget();
        if (target == null) {
            return false;
        } else if (!target.isEntityAlive()) {
            return false;
        } else if (target instanceof Player && ((Player) target).abilities.invulnerable) {
            return false;
        } else {
            // The timer only counts down while the target stays valid. Starting from 300, the goal
            // gives up after 299 successful checks.
            --this.timer;
            return this.timer > 0;
        }
    }

    @Override
    public void tick() {
        // The move control is then steered to the yaw that lookAt just produced.
        this.mob.lookAt(this.mob.getAttackTarget(), 10.0F, 10.0F);
        ((SmoothMoveControl) this.mob.getMoveHelper()).setRotation(this.mob.rotationYaw, this.mob.shouldRotate());
    }
}
