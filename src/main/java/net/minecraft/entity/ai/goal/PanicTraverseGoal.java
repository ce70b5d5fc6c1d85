package net.minecraft.entity.ai.goal;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.PathfinderMob;
import net.minecraft.entity.player.Player;
import net.minecraft.dispenser.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.node.WalkNodeProcessor;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MathHelper;

/**
 * Drives a mob ridden by a Player forward, steering toward the rider's yaw. startRunning adds a
 * timed speed burst.
 */
public class PanicTraverseGoal extends Goal {
   private final MobEntity mob;
   private final float speed;
   private float swingAmount;
   private boolean active;
   private int ticks;
   private int duration;

   public PanicTraverseGoal(MobEntity mob, float speed) {
      this.mob = mob;
      this.speed = speed;
      this.setFlags(7);
   }

   @Override
   public void start() {
      this.swingAmount = 0.0F;
   }

   @Override
   public void stop() {
      this.active = false;
      this.swingAmount = 0.0F;
   }

   @Override
   public boolean canUse() {
      // Needs a living mob with a Player rider, plus either an active burst or canBreakDoors().
      if (this.mob.isEntityAlive() && this.mob.riddenByEntity != null && this.mob.riddenByEntity instanceof Player && (this.active || this.mob.canBreakDoors())) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void tick() {
      // Both casts assume canUse held; the mob must also be a PathfinderMob, or the second cast
      // throws.
      Player rider = (Player)this.mob.riddenByEntity;
      PathfinderMob pathfinderMob = (PathfinderMob)this.mob;
      // Turns half the yaw gap per tick, capped at 5 degrees. A 30-degree gap gives 15, clamped to
      // 5.
      float yawDelta = MathHelper.wrapDegrees(rider.rotationYaw - this.mob.rotationYaw) * 0.5F;
      if (yawDelta > 5.0F) {
         yawDelta = 5.0F;
      }

      if (yawDelta < -5.0F) {
         yawDelta = -5.0F;
      }

      this.mob.rotationYaw = MathHelper.wrapDegrees(this.mob.rotationYaw + yawDelta);
      // Eases toward speed by 1% of the remaining gap each tick, never exceeding it.
      if (this.swingAmount < this.speed) {
         this.swingAmount += (this.speed - this.swingAmount) * 0.01F;
      }

      if (this.swingAmount > this.speed) {
         this.swingAmount = this.speed;
      }

      int blockX = MathHelper.floor(this.mob.posX);
      int blockY = MathHelper.floor(this.mob.posY);
      int blockZ = MathHelper.floor(this.mob.posZ);
      float moveSpeed = this.swingAmount;
      if (this.active) {
         if (this.ticks++ > this.duration) {
            this.active = false;
         }

         // Sine over ticks/duration. At the midpoint, speed is multiplied by 2.15 (1 + 1.15).
         moveSpeed += moveSpeed * 1.15F * MathHelper.sin((float)this.ticks / this.duration * 3.1415927F);
      }

      float slipperiness = 0.91F;
      // Airborne keeps 0.91; on ground the block below scales it.
      if (this.mob.onGround) {
         slipperiness = this.mob.world.getBlockState(new BlockPos(blockX, blockY - 1, blockZ)).getOwner().slipperiness * 0.91F;
      }

      float friction = 0.16277136F / (slipperiness * slipperiness * slipperiness);
      float sin = MathHelper.sin(pathfinderMob.rotationYaw * 3.1415927F / 180.0F);
      float cos = MathHelper.cos(pathfinderMob.rotationYaw * 3.1415927F / 180.0F);
      // Once moveSpeed exceeds 1, movement stays at getAIMoveSpeed() * friction.
      float movement = moveSpeed * (pathfinderMob.getAIMoveSpeed() * friction / Math.max(moveSpeed, 1.0F));
      float offsetX = -(movement * sin);
      float offsetZ = movement * cos;
      // Only the dominant axis is probed, extended by half the width to reach past the mob's edge.
      if (MathHelper.abs(offsetX) > MathHelper.abs(offsetZ)) {
         if (offsetX < 0.0F) {
            offsetX -= this.mob.width / 2.0F;
         }

         if (offsetX > 0.0F) {
            offsetX += this.mob.width / 2.0F;
         }

         offsetZ = 0.0F;
      } else {
         offsetX = 0.0F;
         if (offsetZ < 0.0F) {
            offsetZ -= this.mob.width / 2.0F;
         }

         if (offsetZ > 0.0F) {
            offsetZ += this.mob.width / 2.0F;
         }
      }

      int nextX = MathHelper.floor(this.mob.posX + offsetX);
      int nextZ = MathHelper.floor(this.mob.posZ + offsetZ);
      int sizeX = MathHelper.floor(this.mob.width + 1.0F);
      int sizeY = MathHelper.floor(this.mob.height + rider.height + 1.0F);
      int sizeZ = MathHelper.floor(this.mob.width + 1.0F);
      // Jump checks run only when the probe lands in another block column.
      if (blockX != nextX || blockZ != nextZ) {
         Block block = this.mob.world.getBlockState(new BlockPos(blockX, blockY, blockZ)).getOwner();
         // Stairs or slabs at foot level, or beneath an air block, never count as blocking.
         boolean blocked = !this.isSupportedBlock(block) && (block.getMaterial() != Material.AIR || !this.isSupportedBlock(this.mob.world.getBlockState(new BlockPos(blockX, blockY - 1, blockZ)).getOwner()));
         // Jump when the way ahead is blocked but the space one block higher is free
         if (blocked && WalkNodeProcessor.getPassability(this.mob.world, this.mob, nextX, blockY, nextZ, sizeX, sizeY, sizeZ, false, false, true) == 0 && 1 == WalkNodeProcessor.getPassability(this.mob.world, this.mob, blockX, blockY + 1, blockZ, sizeX, sizeY, sizeZ, false, false, true) && 1 == WalkNodeProcessor.getPassability(this.mob.world, this.mob, nextX, blockY + 1, nextZ, sizeX, sizeY, sizeZ, false, false, true)) {
            pathfinderMob.getJumpHelper().setJumping();
         }
      }

      // Outside creative, at half speed or more and not bursting, a held carrot on a stick has a
      // 0.6% chance per tick to lose 1 durability.
      if (!rider.isCreative() && this.swingAmount >= this.speed * 0.5F && this.mob.getRNG().nextFloat() < 0.006F && !this.active) {
         ItemStack heldItem = rider.getHeldItem();
         if (heldItem != null && heldItem.getItem() == Items.carrotOnAStick) {
            heldItem.damageItem(1, rider);
            // A used-up stick becomes a fishing rod in the selected slot, keeping its tag
            // compound.
            if (heldItem.count == 0) {
               ItemStack replacement = new ItemStack(Items.fishingRod);
               replacement.setTagCompound(heldItem.getTagCompound());
               rider.inventory.mainInventory[rider.inventory.currentItem] = replacement;
            }
         }
      }

      this.mob.moveEntityWithHeading(0.0F, moveSpeed);
   }

   private boolean isSupportedBlock(Block block) {
      if (!(block instanceof StairsBlock) && !(block instanceof BlockSlab)) {
         return false;
      } else {
         return true;
      }
   }

   public boolean isActive() {
      return this.active;
   }

   public void startRunning() {
      this.active = true;
      this.ticks = 0;
      // nextInt(841) + 140 gives 140 to 980 ticks inclusive.
      this.duration = this.mob.getRNG().nextInt(841) + 140;
   }

   public boolean canReset() {
      // True only when not bursting and above 30% of speed.
      if (!this.isActive() && this.swingAmount > this.speed * 0.3F) {
         return true;
      } else {
         return false;
      }
   }
}
