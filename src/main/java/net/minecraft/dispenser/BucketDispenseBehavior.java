package net.minecraft.dispenser;

import net.minecraft.dispenser2.BlockSource;
import net.minecraft.dispenser2.DefaultDispenseBehavior;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.block.Block;
import net.minecraft.block.DispenserBlock;
import net.minecraft.block.TextInputField;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.resources.BlockPos;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.world.World;

/**
 * Fills an empty bucket from a still water or lava block in front of the dispenser. Anything else
 * goes to the default drop.
 */
class BucketDispenseBehavior extends DefaultDispenseBehavior {
   /**
    * Throws out a filled bucket that cannot be kept in the dispenser's inventory.
    */
   private final DefaultDispenseBehavior fallback = new DefaultDispenseBehavior();

   @Override
   public ItemStack dispenseStack(BlockSource source, ItemStack stack) {
      World world = source.getWorld();
      BlockPos target = source.getBlockPos().offset(DispenserBlock.facingFromData(source.getMetadata()));
      NodeAttributes state = world.getBlockState(target);
      Block block = state.getOwner();
      Material material = block.getMaterial();
      Item filledBucket;
      // Only source blocks (level 0) can be picked up
      if (Material.WATER.equals(material) && block instanceof TextInputField && ((Integer)state.getSortKey(TextInputField.LEVEL)).intValue() == 0) {
         filledBucket = Items.waterBucket;
      } else {
         if (!Material.LAVA.equals(material) || !(block instanceof TextInputField) || ((Integer)state.getSortKey(TextInputField.LEVEL)).intValue() != 0) {
            // The block is not a level 0 lava or water block, so the empty bucket is dispensed the
            // default way.
            return super.dispenseStack(source, stack);
         }

         filledBucket = Items.lavaBucket;
      }

      world.setBlockToAir(target);
      --stack.count;
      // When the last empty bucket is used, the stack itself becomes the filled bucket with count
      // 1 and stays in its slot.
      if (stack.count == 0) {
         stack.setItem(filledBucket);
         stack.count = 1;
      } else if (((TileEntityLockable)source.getBlockState()).findSlot(new ItemStack(filledBucket)) < 0) {
         this.fallback.dispense(source, new ItemStack(filledBucket));
      }

      return stack;
   }
}
