package net.minecraft.dispenser;

import net.minecraft.block.DispenserBlock;
import net.minecraft.dispenser2.BlockSource;
import net.minecraft.dispenser2.DefaultDispenseBehavior;
import net.minecraft.item.ItemFlintAndSteel;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;

/**
 * The stack must hold ItemFlintAndSteel; any other item fails the cast.
 */
class BucketDispenseBehavior2 extends DefaultDispenseBehavior {
   private final DefaultDispenseBehavior defaultBehavior = new DefaultDispenseBehavior();

   @Override
   public ItemStack dispenseStack(BlockSource source, ItemStack stack) {
      ItemFlintAndSteel item = (ItemFlintAndSteel)stack.getItem();
      BlockPos pos = source.getBlockPos().offset(DispenserBlock.facingFromData(source.getMetadata()));
      // A successful ignite turns the stack into a single spentItem. Otherwise the stack is
      // dispensed as a plain item.
      if (item.ignite(source.getWorld(), pos)) {
         stack.setItem(Items.bucket);
         stack.count = 1;
         return stack;
      } else {
         return this.defaultBehavior.dispense(source, stack);
      }
   }
}
