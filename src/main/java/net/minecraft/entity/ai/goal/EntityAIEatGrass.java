package net.minecraft.entity.ai.goal;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.TallGrassType;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.MobEntity;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class EntityAIEatGrass extends Goal {
   private static final Predicate grassPredicate = net.minecraft.block.state.pattern.BlockStateMatcher.forBlock(Blocks.TALLGRASS).where(BlockTallGrass.TYPE, Predicates.equalTo(TallGrassType.GRASS));
   private MobEntity entity;
   private World world;
   int eatTicks;

   public EntityAIEatGrass(MobEntity entity1) {
      this.entity = entity1;
      this.world = entity1.world;
      this.setFlags(7);
   }

   @Override
   public boolean canUse() {
      // A 1-in-50 chance per check for a child, 1 in 1000 otherwise.
      if(this.entity.getRNG().nextInt(this.entity.isChild()?50:1000) != 0) {
         return false;
      } else {
         BlockPos blockpos = new BlockPos(this.entity.posX, this.entity.posY, this.entity.posZ);
         // Usable when standing in tall grass of type GRASS, or standing on a grass block.
         return grassPredicate.apply(this.world.getBlockState(blockpos))?true:this.world.getBlockState(blockpos.down()).getOwner() == Blocks.GRASS;
      }
   }

   @Override
   public void start() {
      // Lasts 40 ticks. The eating happens when tick brings this down to 4.
      this.eatTicks = 40;
      this.world.setEntityState(this.entity, (byte)10);
      this.entity.getNavigator().clearPath();
   }

   @Override
   public void stop() {
      this.eatTicks = 0;
   }

   @Override
   public boolean canContinueToUse() {
      if(this.eatTicks > 0) {
         return true;
      } else {
         return false;
      }
   }

   public int getEatTicks() {
      return this.eatTicks;
   }

   @Override
   public void tick() {
      // Clamped at 0, so getEatTicks never returns a negative value.
      this.eatTicks = Math.max(0, this.eatTicks - 1);
      // eat the tall grass in place, or else turn the grass block below into dirt
      if(this.eatTicks == 4) {
         BlockPos blockpos = new BlockPos(this.entity.posX, this.entity.posY, this.entity.posZ);
         if(grassPredicate.apply(this.world.getBlockState(blockpos))) {
            // With mobGriefing off, the block stays, but onPostSpawn is still called.
            if(this.world.getGameRules().getBoolean("mobGriefing")) {
               this.world.destroyBlock(blockpos, false);
            }

            this.entity.onPostSpawn();
         } else {
            BlockPos blockpos1 = blockpos.down();
            // If the blocks changed since canUse and neither one matches, the goal just runs out
            // without effect.
            if(this.world.getBlockState(blockpos1).getOwner() == Blocks.GRASS) {
               if(this.world.getGameRules().getBoolean("mobGriefing")) {
                  this.world.playEvent(2001, blockpos1, Block.getIdFromBlock(Blocks.GRASS));
                  this.world.setBlockState(blockpos1, Blocks.DIRT.getBlockState(), 2);
               }

               this.entity.onPostSpawn();
            }
         }

      }
   }
}
