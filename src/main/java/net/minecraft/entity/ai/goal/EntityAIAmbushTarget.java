package net.minecraft.entity.ai.goal;

import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.passive.Villager;

public class EntityAIAmbushTarget extends Goal {
   private EntityIronGolem owner;
   private Villager targetEntity;
   private int cooldownTicks;

   public EntityAIAmbushTarget(EntityIronGolem owner1) {
      this.owner = owner1;
      this.setFlags(3);
   }

   @Override
   public boolean canUse() {
      if(!this.owner.world.isDaytime()) {
         return false;
      } else if(this.owner.getRNG().nextInt(8000) != 0) {
         return false;
      } else {
         this.targetEntity = (Villager)this.owner.world.findNearestEntityWithinAABB(Villager.class, this.owner.getEntityBoundingBox().expand(6.0D, 2.0D, 6.0D), this.owner);
         return this.targetEntity != null;
      }
   }

   @Override
   public boolean canContinueToUse() {
      return this.cooldownTicks > 0;
   }

   @Override
   public void start() {
      // Lasts 400 ticks. canContinueToUse ends the goal once tick has counted this down to zero.
      this.cooldownTicks = 400;
      this.owner.setOfferingGift(true);
   }

   @Override
   public void stop() {
      this.owner.setOfferingGift(false);
      this.targetEntity = null;
   }

   @Override
   public void tick() {
      this.owner.getLookHelper().setLookTarget(this.targetEntity, 30.0F, 30.0F);
      --this.cooldownTicks;
   }
}
