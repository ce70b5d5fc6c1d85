package net.minecraft.dispenser;

import net.minecraft.dispenser2.AbstractProjectileDispenseBehavior;
import net.minecraft.dispenser2.PositionProvider;
import net.minecraft.entity.PositionSetter;
import net.minecraft.entity.painting.EntityScaledProjectile;
import net.minecraft.world.World;

/**
 * Shares the projectile flow but spawns EntityScaledProjectile. The base spread is halved and the
 * base speed raised by a quarter.
 */
class ScaledProjectileDispenseBehavior extends AbstractProjectileDispenseBehavior {
   @Override
   protected PositionSetter createProjectile(World world, PositionProvider provider) {
      return new EntityScaledProjectile(world, provider.getX(), provider.getY(), provider.getZ());
   }

   @Override
   protected float getInaccuracy() {
      return super.getInaccuracy() * 0.5F;
   }

   @Override
   protected float getVelocity() {
      return super.getVelocity() * 1.25F;
   }
}
