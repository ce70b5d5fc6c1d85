package net.minecraft.dispenser;

import net.minecraft.block.DispenserBlock;
import net.minecraft.block.GolemBlock;
import net.minecraft.dispenser2.BlockSource;
import net.minecraft.dispenser2.DefaultDispenseBehavior;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

/**
 * Places a golem block in front of the dispenser, but only where the target is air and
 * canSpawnGolem allows it.
 */
class BlockPlaceDispenseBehavior extends DefaultDispenseBehavior {
   private boolean success = true;

   @Override
   protected ItemStack dispenseStack(BlockSource source, ItemStack stack) {
      this.success = true;
      World world = source.getWorld();
      BlockPos pos = source.getBlockPos().offset(DispenserBlock.facingFromData(source.getMetadata()));
      GolemBlock block = (GolemBlock)Blocks.PUMPKIN;
      if (world.isAirBlock(pos) && block.canSpawnGolem(world, pos)) {
         if (!world.isRemote) {
            world.setBlockState(pos, block.getBlockState(), 3);
         }

         // Unlike the block placement, this decrement runs on both sides, not only on the server.
         --stack.count;
      } else {
         this.success = false;
      }

      return stack;
   }

   @Override
   protected void playDispenseSound(BlockSource source) {
      if (this.success) {
         source.getWorld().playEvent(1000, source.getBlockPos(), 0);
      } else {
         source.getWorld().playEvent(1001, source.getBlockPos(), 0);
      }

   }
}
