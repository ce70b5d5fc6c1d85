package net.minecraft.dispenser;

import net.minecraft.dispenser2.BlockSource;
import net.minecraft.dispenser2.DefaultDispenseBehavior;
import net.minecraft.entity.item.EntityEgg;
import net.minecraft.item.ItemStack;
import net.minecraft.block.DispenserBlock;
import net.minecraft.resources.Facing;

class EggDispenseBehavior extends DefaultDispenseBehavior {
   @Override
   public ItemStack dispenseStack(BlockSource source, ItemStack stack) {
      // Same placement as the spawn egg: one block out horizontally, at block Y plus 0.2.
      Facing facing = DispenserBlock.facingFromData(source.getMetadata());
      double x = source.getX() + (double)facing.getOffsetX();
      double y = (double)((float)source.getBlockPos().getY() + 0.2F);
      double z = source.getZ() + (double)facing.getOffsetZ();
      EntityEgg egg = new EntityEgg(source.getWorld(), x, y, z, stack);
      source.getWorld().spawnEntityInWorld(egg);
      // Consumes one egg per dispense.
      stack.split(1);
      return stack;
   }

   @Override
   protected void playDispenseSound(BlockSource source) {
      // Uses its own event id instead of the inherited dispense sound.
      source.getWorld().playEvent(1002, source.getBlockPos(), 0);
   }
}
