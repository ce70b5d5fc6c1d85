package net.minecraft.dispenser;

import java.util.Random;

import net.minecraft.dispenser2.BlockSource;
import net.minecraft.dispenser2.DefaultDispenseBehavior;
import net.minecraft.dispenser2.PositionProvider;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.item.ItemStack;
import net.minecraft.block.DispenserBlock;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

/**
 * Registered for snowballs. It launches an EntitySmallFireball along the facing.
 */
class SnowballDispenseBehavior extends DefaultDispenseBehavior {
   @Override
   public ItemStack dispenseStack(BlockSource source, ItemStack stack) {
      Facing facing = DispenserBlock.facingFromData(source.getMetadata());
      PositionProvider position = DispenserBlock.getDispensePosition(source);
      // The start point is 0.3 blocks further out along the facing than the dispense position.
      double x = position.getX() + (double)((float)facing.getOffsetX() * 0.3F);
      double y = position.getY() + (double)((float)facing.getOffsetY() * 0.3F);
      double z = position.getZ() + (double)((float)facing.getOffsetZ() * 0.3F);
      World world = source.getWorld();
      Random random = world.rand;
      // Motion is the unit facing vector plus Gaussian noise with a standard deviation of 0.05 on
      // each axis. For example, facing east gives about (1, 0, 0) ± 0.05.
      double motionX = random.nextGaussian() * 0.05D + (double)facing.getOffsetX();
      double motionY = random.nextGaussian() * 0.05D + (double)facing.getOffsetY();
      double motionZ = random.nextGaussian() * 0.05D + (double)facing.getOffsetZ();
      world.spawnEntityInWorld(new EntitySmallFireball(world, x, y, z, motionX, motionY, motionZ));
      // One item is consumed per shot.
      stack.split(1);
      return stack;
   }

   @Override
   protected void playDispenseSound(BlockSource source) {
      source.getWorld().playEvent(1009, source.getBlockPos(), 0);
   }
}
