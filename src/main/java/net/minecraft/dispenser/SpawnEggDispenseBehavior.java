package net.minecraft.dispenser;

import net.minecraft.dispenser2.BlockSource;
import net.minecraft.dispenser2.DefaultDispenseBehavior;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.ItemStack;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.MobEntity;
import net.minecraft.block.DispenserBlock;
import net.minecraft.resources.Facing;

class SpawnEggDispenseBehavior extends DefaultDispenseBehavior {
   @Override
   public ItemStack dispenseStack(BlockSource source, ItemStack stack) {
      Facing facing = DispenserBlock.facingFromData(source.getMetadata());
      // One block out horizontally along the facing. The height is always the dispenser's block Y
      // plus 0.2, so up and down facings do not change it.
      double x = source.getX() + (double)facing.getOffsetX();
      double y = (double)((float)source.getBlockPos().getY() + 0.2F);
      double z = source.getZ() + (double)facing.getOffsetZ();
      // The stack metadata selects the creature.
      Entity entity = SpawnEggItem.spawnCreature(source.getWorld(), stack.getMetadata(), x, y, z);
      // A named egg passes its name to the spawned living entity.
      if (entity instanceof LivingBase && stack.hasDisplayName()) {
         ((MobEntity)entity).setCustomNameTag(stack.getDisplayName());
      }

      // One egg is used whether or not a creature was spawned.
      stack.split(1);
      return stack;
   }
}
