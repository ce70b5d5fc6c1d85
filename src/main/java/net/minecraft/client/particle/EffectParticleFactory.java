package net.minecraft.client.particle;

/**
 * Uses EFFECT_PARTICLE_ITEM; speeds and parameters are ignored.
 */
public class EffectParticleFactory implements ParticleFactory
{
    @Override
    public Particle createParticle(int particleID, net.minecraft.world.World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double ySpeedIn, double zSpeedIn, double speedIn1, final int... parameters)
    {
        return new ItemBreakingParticle(worldIn, xCoordIn, yCoordIn, zCoordIn, net.minecraft.dispenser.Items.EFFECT_PARTICLE_ITEM);
    }
}
