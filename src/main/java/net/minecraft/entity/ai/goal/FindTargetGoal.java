package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingBase;
import net.minecraft.entity.monster.Creeper;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.village.Village;

public class FindTargetGoal extends TargetGoal {
   EntityIronGolem mob2;
   LivingBase target;

   public FindTargetGoal(EntityIronGolem mob2) {
      super(mob2, false, true);
      this.mob2 = mob2;
      this.setFlags(1);
   }

   @Override
   public boolean canUse() {
      Village village = this.mob2.getVillage();
      if (village == null) {
         return false;
      } else {
         this.target = village.findAggressor(this.mob2);
         // A creeper aggressor is rejected outright, with no alternate lookup.
         if (this.target instanceof Creeper) {
            return false;
         } else if (!this.isTargetValid(this.target, false)) {
            // An unsuitable aggressor gets a 1-in-20 chance per call to fall back to the village's
            // alternate target. That target must pass the same check.
            if (this.mob.getRNG().nextInt(20) == 0) {
               this.target = village.findAlternateTarget(this.mob2);
               return this.isTargetValid(this.target, false);
            } else {
               return false;
            }
         } else {
            return true;
         }
      }
   }

   @Override
   public void start() {
      // Hands over the target that canUse stored.
      this.mob2.setAttackTarget(this.target);
      super.start();
   }
}
