package net.minecraft.client.particle;

/**
 * Uses the slime ball; speeds and parameters are ignored.
 */
public class EffectParticleFactory implements ParticleFactory
{
    @Override
    public Particle createParticle(int particleID, net.minecraft.world.World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double ySpeedIn, double zSpeedIn, double speedIn1, final int... parameters)
    {
        return new ItemBreakParticle(worldIn, xCoordIn, yCoordIn, zCoordIn, net.minecraft.dispenser.Items.slimeBall);
    }
}
