package net.minecraft.entity.ai.goal;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.AgeableMob;
import net.minecraft.entity.painting.ExperienceOrb;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.SpecialBreedAnimal;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.EnumParticleTypes;
import net.minecraft.world.World;

public class EntityAITameTarget extends Goal {
   private AnimalEntity owner;
   World world;
   private AnimalEntity target;
   int ticksNearTarget;
   double speed;

   public EntityAITameTarget(AnimalEntity owner1, double speed) {
      this.owner = owner1;
      this.world = owner1.world;
      this.speed = speed;
      this.setFlags(3);
   }

   @Override
   public boolean canUse() {
      if(!this.owner.isInLove()) {
         return false;
      } else {
         this.target = this.findClosestTarget();
         return this.target != null;
      }
   }

   @Override
   public boolean canContinueToUse() {
      // The counter goes up every tick whatever the distance. Breeding therefore has a single
      // chance, on the tick it reaches 60, and the goal ends after that tick.
      return this.target.isEntityAlive() && this.target.isInLove() && this.ticksNearTarget < 60;
   }

   @Override
   public void stop() {
      this.target = null;
      this.ticksNearTarget = 0;
   }

   @Override
   public void tick() {
      this.owner.getLookHelper().setLookTarget(this.target, 10.0F, this.owner.getTalkInterval());
      this.owner.getNavigator().tryMoveToEntity(this.target, this.speed);
      ++this.ticksNearTarget;
      // 9.0 is 3 blocks squared. If the owner is farther than that on the 60th tick, no breeding
      // happens.
      if(this.ticksNearTarget >= 60 && this.owner.getDistanceSqToEntity(this.target) < 9.0D) {
         this.breed();
      }
   }

   /**
    * Finds the nearest entity of the owner's own class within 8 blocks that canMateWith accepts.
    * Returns null when there is none.
    */
   private AnimalEntity findClosestTarget() {
      float f = 8.0F;
      List list = this.world.getEntitiesWithinAABB(this.owner.getClass(), this.owner.getEntityBoundingBox().expand(f, f, f));
      double d0 = Double.MAX_VALUE;
      AnimalEntity entityanimal = null;
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         AnimalEntity entityanimal1 = (AnimalEntity)iterator.next();
         // The comparison is strict, so among equally distant candidates the first one listed
         // wins.
         if(this.owner.canMateWith(entityanimal1) && this.owner.getDistanceSqToEntity(entityanimal1) < d0) {
            entityanimal = entityanimal1;
            d0 = this.owner.getDistanceSqToEntity(entityanimal1);
         }
      }

      return entityanimal;
   }

   /**
    * Breeds the owner with the given mate at once (the animal's breed call).
    */
   public void breedWith(AnimalEntity mate) {
      this.target = mate;
      this.breed();
   }

   private void breed() {
      // When createChild returns null, nothing else happens. Love state and growing age stay as
      // they are.
      AgeableMob entityageable = this.owner.createChild((AgeableMob)this.target);
      if(entityageable != null) {
         Player entityplayer = this.owner.getLoveCause();
         // The owner's player gets the credit first. The target's player is used only as a
         // fallback.
         if(entityplayer == null && this.target.getLoveCause() != null) {
            entityplayer = this.target.getLoveCause();
         }

         if(entityplayer != null) {
            entityplayer.addStat(net.minecraft.stats.StatList.ANIMALS_BRED);
            if(this.owner instanceof SpecialBreedAnimal) {
               entityplayer.addStat(net.minecraft.stats.AchievementList.specialBreed);
            }
         }

         // Both parents get 6000 and the child gets -24000. Love is reset on both parents, so
         // neither can start this goal again straight away.
         this.owner.setAge(6000);
         this.target.setAge(6000);
         this.owner.resetInLove();
         this.target.resetInLove();
         entityageable.setAge(-24000);
         entityageable.setLocationAndAngles(this.owner.posX, this.owner.posY, this.owner.posZ, 0.0F, 0.0F);
         this.world.spawnEntityInWorld(entityageable);
         Random random = this.owner.getRNG();

         for(int i = 0; i < 7; ++i) {
            double d0 = random.nextGaussian() * 0.02D;
            double d1 = random.nextGaussian() * 0.02D;
            double d2 = random.nextGaussian() * 0.02D;
            // Horizontal offsets lie in [-width, width) and vertical ones between 0.5 and 0.5 +
            // height. For example, a width of 0.9 spreads hearts from -0.9 to 0.9.
            double d3 = random.nextDouble() * this.owner.width * 2.0D - this.owner.width;
            double d4 = 0.5D + random.nextDouble() * this.owner.height;
            double d5 = random.nextDouble() * this.owner.width * 2.0D - this.owner.width;
            this.world.spawnParticle(EnumParticleTypes.HEART, this.owner.posX + d3, this.owner.posY + d4, this.owner.posZ + d5, d0, d1, d2, new int[0]);
         }

         if(this.world.getGameRules().getBoolean("doMobLoot")) {
            // The orb's value is 1 to 7.
            this.world.spawnEntityInWorld(new ExperienceOrb(this.world, this.owner.posX, this.owner.posY, this.owner.posZ, random.nextInt(7) + 1));
         }

      }
   }
}
