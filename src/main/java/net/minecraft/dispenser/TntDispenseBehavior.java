package net.minecraft.dispenser;

import net.minecraft.block.DispenserBlock;
import net.minecraft.dispenser2.BlockSource;
import net.minecraft.dispenser2.DefaultDispenseBehavior;
import net.minecraft.entity.painting.EntityTNTPrimed;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

/**
 * Always spawns primed TNT and uses one item. Nothing checks whether the target block is free.
 */
class TntDispenseBehavior extends DefaultDispenseBehavior {
   @Override
   protected ItemStack dispenseStack(BlockSource source, ItemStack stack) {
      World world = source.getWorld();
      BlockPos pos = source.getBlockPos().offset(DispenserBlock.facingFromData(source.getMetadata()));
      // Adding 0.5 centres the TNT on X and Z. Y stays at the block's base, and the igniter is
      // null.
      EntityTNTPrimed tnt = new EntityTNTPrimed(world, pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D, null);
      world.spawnEntityInWorld(tnt);
      world.playSoundAtEntity(tnt, "game.tnt.primed", 1.0F, 1.0F);
      --stack.count;
      return stack;
   }
}
