package net.minecraft.dispenser;

import net.minecraft.dispenser2.AbstractProjectileDispenseBehavior;
import net.minecraft.dispenser2.PositionProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.entity.PositionSetter;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.world.World;

/**
 * Built fresh for each dispense of one stack. The dispatcher field keeps the
 * ItemDispenseDispatcher that created it.
 */
class ArrowDispenseBehavior extends AbstractProjectileDispenseBehavior {
   final ItemDispenseDispatcher dispatcher;
   private final ItemStack item;

   ArrowDispenseBehavior(ItemDispenseDispatcher dispatcher, ItemStack item) {
      this.dispatcher = dispatcher;
      this.item = item;
   }

   @Override
   protected PositionSetter createProjectile(World world, PositionProvider position) {
      EntityTippedArrow arrow = new EntityTippedArrow(world, position.getX(), position.getY(), position.getZ(), this.item.copy());
      return arrow;
   }

   @Override
   protected float getInaccuracy() {
      // Halves the inherited spread and raises the inherited speed by a quarter. For example,
      // bases of 6.0 and 1.1 become 3.0 and 1.375.
      return super.getInaccuracy() * 0.5F;
   }

   @Override
   protected float getVelocity() {
      return super.getVelocity() * 1.25F;
   }
}
