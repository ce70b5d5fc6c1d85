package net.minecraft.entity.ai.goal;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;

class CanSeeTargetPredicate implements Predicate {
   final NearestTargetGoal2 owner;

   CanSeeTargetPredicate(NearestTargetGoal2 owner) {
      this.owner = owner;
   }

   public boolean isValidTarget(LivingBase entity) {
      double d0 = this.owner.getFollowDistance();
      if(entity.isSneaking()) {
         // A sneaking entity is seen only at 80% of the range. For example, 16 becomes 12.8.
         d0 *= 0.800000011920929D;
      }

      // Invisible or out-of-range entities are rejected before isGoodTarget runs.
      return entity.isInvisible()?false:(entity.getDistanceToEntity((Entity)this.owner.mob) > d0?false:TargetGoal.isGoodTarget(this.owner.mob, entity, false, true));
   }

   @Override
   public boolean apply(Object input) {
      // Any input that is not a LivingBase throws ClassCastException.
      return this.isValidTarget((LivingBase)input);
   }
}
