package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingBase;
import net.minecraft.entity.monster.Creeper;

/**
 * Swelling controller for a Creeper. It holds the attack target captured at start and, every
 * tick, chooses between swelling and unswelling.
 */
public class TargetChaseGoal extends Goal {
   Creeper owner;
   LivingBase target;

   public TargetChaseGoal(Creeper owner) {
      this.owner = owner;
      this.setFlags(1);
   }

   @Override
   public boolean canUse() {
      LivingBase attackTarget = this.owner.getAttackTarget();
      // Usable once swelling has begun, or when the target is under 3 blocks away (squared 9). A
      // swelling owner qualifies even with no target.
      if (this.owner.getSwellState() > 0 || attackTarget != null && this.owner.getDistanceSqToEntity(attackTarget) < 9.0D) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void start() {
      this.owner.getNavigator().clearPath();
      this.target = this.owner.getAttackTarget();
   }

   @Override
   public void stop() {
      this.target = null;
   }

   @Override
   public void tick() {
      if (this.target == null) {
         this.owner.setSwellState(-1);
      } else if (this.owner.getDistanceSqToEntity(this.target) > 49.0D) {
         this.owner.setSwellState(-1);
      } else if (!this.owner.getSenses().canSee(this.target)) {
         this.owner.setSwellState(-1);
      } else {
         this.owner.setSwellState(1);
      }

   }

}
