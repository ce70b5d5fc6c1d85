package net.minecraft.entity;

import net.minecraft.dispenser.Items;
import net.minecraft.entity.player.Player;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.EnumParticleTypes;
import net.minecraft.resources.MathHelper;
import net.minecraft.world.World;

/**
 * Age is in ticks: negative means child and counts up to 0, positive counts down to 0.
 */
public abstract class AgeableMob extends PathfinderMob {
   protected int age;
   protected int forcedAge;
   protected int loveTicks;
   // unscaled size; negative until setSize has been called once
   private float baseWidth = -1.0F;
   private float baseHeight;

   public AgeableMob(World world) {
      super(world);
   }

   public abstract AgeableMob createChild(AgeableMob parent);

   @Override
   public boolean interact(Player player) {
      ItemStack item = player.inventory.getCurrentItem();
      // Any spawn egg is consumed as an interaction on both sides, even if no child spawns.
      if(item != null && item.getItem() == Items.spawnEgg) {
         if(!this.world.isRemote) {
            Class cls = EntityList.getEntityClass(item.getMetadata());
            if(cls != null && this.getClass() == cls) {
               AgeableMob child = this.createChild(this);
               if(child != null) {
                  // New children start 24000 ticks from adulthood.
                  child.setAge(-24000);
                  child.setLocationAndAngles(this.posX, this.posY, this.posZ, 0.0F, 0.0F);
                  this.world.spawnEntityInWorld(child);
                  if(item.hasDisplayName()) {
                     child.setCustomNameTag(item.getDisplayName());
                  }

                  if(!player.abilities.instabuild) {
                     --item.count;
                     if(item.count <= 0) {
                        player.inventory.setStack(player.inventory.currentItem, (ItemStack)null);
                     }
                  }
               }
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   protected void entityInit() {
      super.entityInit();
      // Slot 12 carries only the sign of age, as a byte.
      this.dataWatcher.addObject(12, Byte.valueOf((byte)0));
   }

   public int getAge() {
      // On the client this is -1, 0 or 1, never the real tick count.
      return this.world.isRemote?this.dataWatcher.getWatchableObjectByte(12):this.age;
   }

   public void addAgeForced(int ticks, boolean force) {
      int oldAge = this.getAge();
      int result = oldAge;
      // Example: age -100 and ticks 10 give 100, capped to 0, and the mob grows up.
      int newAge = oldAge + ticks * 20;
      if(newAge > 0) {
         newAge = 0;
         if(result < 0) {
            this.onGrowUp();
         }
      }

      int modification = newAge - result;
      this.setAge(newAge);
      if(force) {
         this.forcedAge += modification;
         if(this.loveTicks == 0) {
            this.loveTicks = 40;
         }
      }

      // Once age reaches 0, it is replaced by the accumulated forced age.
      if(this.getAge() == 0) {
         this.setAge(this.forcedAge);
      }
   }

   public void addAge(int ticks) {
      this.addAgeForced(ticks, false);
   }

   public void setAge(int age) {
      // The watcher is updated before the field so both sides see the new sign together.
      this.dataWatcher.updateObject(12, Byte.valueOf((byte)MathHelper.clamp(age, -1, 1)));
      this.age = age;
      this.setBaby(this.isChild());
   }

   @Override
   public void writeEntityToNBT(NbtCompound compound) {
      super.writeEntityToNBT(compound);
      compound.setInteger("Age", this.getAge());
      compound.setInteger("ForcedAge", this.forcedAge);
   }

   @Override
   public void readEntityFromNBT(NbtCompound compound) {
      super.readEntityFromNBT(compound);
      this.setAge(compound.getInteger("Age"));
      this.forcedAge = compound.getInteger("ForcedAge");
   }

   @Override
   public void updateMovement() {
      super.updateMovement();
      if(this.world.isRemote) {
         if(this.loveTicks > 0) {
            if(this.loveTicks % 4 == 0) {
               // While love ticks last, particles appear every fourth tick within the mob's box.
               this.world.spawnParticle(EnumParticleTypes.VILLAGER_HAPPY, this.posX + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width, this.posY + 0.5D + (double)(this.rand.nextFloat() * this.height), this.posZ + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width, 0.0D, 0.0D, 0.0D, new int[0]);
            }

            --this.loveTicks;
         }

         this.setBaby(this.isChild());
      } else {
         // The server moves age one step toward 0 per update; growing up fires once, at 0.
         int age = this.getAge();
         if(age < 0) {
            ++age;
            this.setAge(age);
            if(age == 0) {
               this.onGrowUp();
            }
         } else if(age > 0) {
            --age;
            this.setAge(age);
         }
      }

   }

   protected void onGrowUp() {
   }

   @Override
   public boolean isChild() {
      return this.getAge() < 0;
   }

   public void setBaby(boolean isBaby) {
      this.scaleSize(isBaby? 0.5F:1.0F);
   }

   @Override
   protected final void setSize(float width, float height) {
      // Only the first call applies a size; later calls just store the base for the next
      // scaleSize.
      boolean created = this.baseWidth > 0.0F;
      this.baseWidth = width;
      this.baseHeight = height;
      if(!created) {
         this.scaleSize(1.0F);
      }

   }

   protected final void scaleSize(float scale) {
      super.setSize(this.baseWidth * scale, this.baseHeight * scale);
   }
}
