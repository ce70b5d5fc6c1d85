package net.minecraft.dispenser;

import net.minecraft.dispenser2.BlockSource;
import net.minecraft.dispenser2.DefaultDispenseBehavior;
import net.minecraft.entity.painting.EntityBoat;
import net.minecraft.item.ItemStack;
import net.minecraft.block.DispenserBlock;
import net.minecraft.block.material.Material;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

class BoatDispenseBehavior extends DefaultDispenseBehavior {
   /**
    * Drops the boat as a plain item when no water is in front.
    */
   private final DefaultDispenseBehavior fallback = new DefaultDispenseBehavior();

   @Override
   public ItemStack dispenseStack(BlockSource source, ItemStack stack) {
      Facing facing = DispenserBlock.facingFromData(source.getMetadata());
      World world = source.getWorld();
      // 1.125 blocks out from the source along the facing. For example, facing +X from x 10.5
      // gives 11.625.
      double x = source.getX() + (double)((float)facing.getOffsetX() * 1.125F);
      double y = source.getY() + (double)((float)facing.getOffsetY() * 1.125F);
      double z = source.getZ() + (double)((float)facing.getOffsetZ() * 1.125F);
      BlockPos target = source.getBlockPos().offset(facing);
      Material material = world.getBlockState(target).getOwner().getMaterial();
      // Raised by one block when facing water; at the same height when facing air above water
      double yOffset;
      if (Material.WATER.equals(material)) {
         yOffset = 1.0D;
      } else {
         // Any other block, or air without water below it, drops the boat instead of placing it.
         if (!Material.AIR.equals(material) || !Material.WATER.equals(world.getBlockState(target.down()).getOwner().getMaterial())) {
            return this.fallback.dispense(source, stack);
         }

         yOffset = 0.0D;
      }

      // The spawn point is the facing offset plus yOffset, and one boat is consumed only once it
      // has been spawned.
      EntityBoat boat = new EntityBoat(world, x, y + yOffset, z);
      world.spawnEntityInWorld(boat);
      stack.split(1);
      return stack;
   }

   @Override
   protected void playDispenseSound(BlockSource source) {
      source.getWorld().playEvent(1000, source.getBlockPos(), 0);
   }
}
