package net.minecraft.entity.ai.goal;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;

class TargetSelector implements Predicate {
   final EntityAIMoveToBlock goal;

   TargetSelector(EntityAIMoveToBlock goal) {
      this.goal = goal;
   }

   /**
    * Accepts living entities the goal's entity can currently see. apply casts, so non-Entity input
    * throws.
    */
   public boolean isValidTarget(Entity entity) {
      if (entity.isEntityAlive() && this.goal.entity.getSenses().canSee(entity)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean apply(Object object) {
      return this.isValidTarget((Entity)object);
   }
}
