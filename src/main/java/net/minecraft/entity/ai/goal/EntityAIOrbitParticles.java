package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class EntityAIOrbitParticles extends Goal {
   private MobEntity owner;
   private double offsetX;
   private double offsetZ;
   private int particleTicks;

   public EntityAIOrbitParticles(MobEntity owner1) {
      this.owner = owner1;
      this.setFlags(3);
   }

   @Override
   public boolean canUse() {
      // About a 2% chance per check.
      if(this.owner.getRNG().nextFloat() < 0.02F) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean canContinueToUse() {
      if(this.particleTicks >= 0) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void start() {
      // pick a random horizontal direction to look towards
      double d0 = 6.283185307179586D * this.owner.getRNG().nextDouble();
      this.offsetX = Math.cos(d0);
      this.offsetZ = Math.sin(d0);
      // Between 20 and 39. canContinueToUse holds while this is still 0, so the goal runs one tick
      // longer than this value.
      this.particleTicks = 20 + this.owner.getRNG().nextInt(20);
   }

   @Override
   public void tick() {
      --this.particleTicks;
      // The offsets form a unit vector, so the look point is one block out in the chosen
      // direction, at eye height.
      this.owner.getLookHelper().setLookPosition(this.owner.posX + this.offsetX, this.owner.posY + this.owner.getEyeHeight(), this.owner.posZ + this.offsetZ, 10.0F, this.owner.getTalkInterval());
   }
}
