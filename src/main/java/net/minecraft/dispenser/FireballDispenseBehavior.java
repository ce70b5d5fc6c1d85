package net.minecraft.dispenser;

import net.minecraft.dispenser2.AbstractProjectileDispenseBehavior;
import net.minecraft.dispenser2.PositionProvider;
import net.minecraft.entity.PositionSetter;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;

/**
 * Registered for arrows. Each shot spawns an EntityArrow at the dispense position with
 * pickupStatus set to 1.
 */
class FireballDispenseBehavior extends AbstractProjectileDispenseBehavior {
   @Override
   protected PositionSetter createProjectile(World world, PositionProvider position) {
      EntityArrow arrow = new EntityArrow(world, position.getX(), position.getY(), position.getZ());
      arrow.pickupStatus = 1;
      return arrow;
   }
}
