package net.minecraft.client.particle;

/**
 * Every particle this factory makes shows the snowball; the speeds and the extra int
 * parameters are ignored.
 */
public class SimpleParticleFactory implements ParticleFactory
{
    @Override
    public Particle createParticle(int particleID, net.minecraft.world.World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double ySpeedIn, double zSpeedIn, double speedIn1, final int... parameters)
    {
        // The particle ID is not consulted.
        return new ItemBreakParticle(worldIn, xCoordIn, yCoordIn, zCoordIn, net.minecraft.dispenser.Items.snowball);
    }
}
