package net.minecraft.entity;

import net.minecraft.resources.MathHelper;

public class BodyRotationHelper {
   private LivingBase entity;
   private int rotationTickCounter;
   private float lastYaw;


   public BodyRotationHelper(LivingBase entity) {
      this.entity = entity;
   }

   public void update() {
      double deltaX = this.entity.posX - this.entity.prevPosX;
      double deltaZ = this.entity.posZ - this.entity.prevPosZ;

      // The squared horizontal step is compared, so this threshold means about 0.0005 blocks moved
      // per tick.
      if(deltaX * deltaX + deltaZ * deltaZ > 2.500000277905201E-7D) {
         // Moving: take the current yaw and pull the other angle along.
         this.entity.renderYawHead = this.entity.rotationYaw;
         this.entity.renderYaw = this.approachAngle(this.entity.renderYawHead, this.entity.renderYaw, 75.0F);
         // Restart the idle reference from the new body yaw so standing still is measured from
         // here.
         this.lastYaw = this.entity.renderYaw;
         this.rotationTickCounter = 0;
      } else {
         float maxDelta = 75.0F;

         // A body turn of more than 15 degrees since the reference restarts the idle count.
         if(Math.abs(this.entity.renderYaw - this.lastYaw) > 15.0F) {
            this.rotationTickCounter = 0;
            this.lastYaw = this.entity.renderYaw;
         } else {
            ++this.rotationTickCounter;
            int idleTicks = 10;

            // After 10 idle ticks the allowed turn shrinks to zero over the next 10 ticks.
            if(this.rotationTickCounter > 10) {
               // At counter 15: (1 - 5/10) * 75 = 37.5 degrees; from 20 on it is 0.
               maxDelta = Math.max(1.0F - (float)(this.rotationTickCounter - 10) / 10.0F, 0.0F) * 75.0F;
            }
         }

         // Once maxDelta is 0, the head yaw equals the body yaw exactly.
         this.entity.renderYawHead = this.approachAngle(this.entity.renderYaw, this.entity.renderYawHead, maxDelta);
      }

   }

   // Keeps current within maxDelta degrees of target.
   private float approachAngle(float target, float current, float maxDelta) {
      float delta = MathHelper.wrapDegrees(target - current);

      if(delta < -maxDelta) {
         delta = -maxDelta;
      }

      if(delta >= maxDelta) {
         delta = maxDelta;
      }

      return target - delta;
   }
}
