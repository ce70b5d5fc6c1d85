package net.minecraft.dispenser;

import net.minecraft.dispenser2.BlockSource;
import net.minecraft.dispenser2.DefaultDispenseBehavior;
import net.minecraft.item.ItemStack;
import net.minecraft.block.DispenserBlock;
import net.minecraft.block.TntBlock;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

/**
 * Sets fire to an air block in front of the dispenser, or primes TNT there. Any other block gets
 * nothing, and the failure event is played.
 */
class DispenseSuccessBehavior extends DefaultDispenseBehavior {
   /**
    * Read by playDispenseSound after dispenseStack to choose between the two event ids.
    */
   private boolean success = true;

   @Override
   protected ItemStack dispenseStack(BlockSource source, ItemStack stack) {
      this.success = true;
      World world = source.getWorld();
      BlockPos target = source.getBlockPos().offset(DispenserBlock.facingFromData(source.getMetadata()));
      if (world.isAirBlock(target)) {
         world.setBlockState(target, Blocks.FIRE.getBlockState());
         // A true result means the damage used the item up, so the count is set to zero.
         if (stack.attemptDamageItem(1, world.rand)) {
            stack.count = 0;
         }
      } else if (world.getBlockState(target).getOwner() == Blocks.TNT) {
         // TNT is primed by calling onBlockAdded with EXPLODE set, and then the block is removed.
         Blocks.TNT.onBlockAdded(world, target, Blocks.TNT.getBlockState().withValue(TntBlock.EXPLODE, Boolean.valueOf(true)));
         world.setBlockToAir(target);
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
