package net.minecraft.dispenser;

import net.minecraft.dispenser2.AbstractProjectileDispenseBehavior;
import net.minecraft.dispenser2.PositionProvider;
import net.minecraft.entity.PositionSetter;
import net.minecraft.entity.projectile.EntityProjectile;
import net.minecraft.world.World;

/**
 * Spawns an EntityProjectile at the provider's coordinates, keeping the base class's inaccuracy
 * and velocity unchanged.
 */
class ProjectileDispenseBehavior extends AbstractProjectileDispenseBehavior {
   @Override
   protected PositionSetter createProjectile(World world, PositionProvider provider) {
      return new EntityProjectile(world, provider.getX(), provider.getY(), provider.getZ());
   }
}
