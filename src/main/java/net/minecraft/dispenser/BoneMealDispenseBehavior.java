package net.minecraft.dispenser;

import net.minecraft.dispenser2.BlockSource;
import net.minecraft.dispenser2.DefaultDispenseBehavior;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.block.DispenserBlock;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

/**
 * Applies bone meal to the block in front. Other dye values share the item and are dispensed as
 * plain items.
 */
class BoneMealDispenseBehavior extends DefaultDispenseBehavior {
   private boolean success = true;

   @Override
   protected ItemStack dispenseStack(BlockSource source, ItemStack stack) {
      this.success = true;
      // Only the WHITE dye value is applied as bone meal.
      if (DyeColor.WHITE == DyeColor.byInvertedMeta(stack.getMetadata())) {
         World world = source.getWorld();
         BlockPos target = source.getBlockPos().offset(DispenserBlock.facingFromData(source.getMetadata()));
         if (ItemDye.applyBonemeal(stack, world, target)) {
            // The growth event is played only on the server side.
            if (!world.isRemote) {
               world.playEvent(2005, target, 0);
            }
         } else {
            // Marks failure for the sound choice. The stack is returned as it is.
            this.success = false;
         }

         return stack;
      } else {
         return super.dispenseStack(source, stack);
      }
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
