package net.minecraft.dispenser;

import net.minecraft.dispenser2.AbstractProjectileDispenseBehavior;
import net.minecraft.dispenser2.PositionProvider;
import net.minecraft.entity.PositionSetter;
import net.minecraft.entity.projectile.EntityThrownItem;
import net.minecraft.world.World;

/**
 * Registered for ender pearls. It spawns an EntityThrownItem at the dispense position with the
 * inherited speed and spread.
 */
class ThrownEntityDispenseBehavior extends AbstractProjectileDispenseBehavior {
   @Override
   protected PositionSetter createProjectile(World world, PositionProvider position) {
      return new EntityThrownItem(world, position.getX(), position.getY(), position.getZ());
   }
}
