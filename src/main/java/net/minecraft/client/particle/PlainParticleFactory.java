package net.minecraft.client.particle;

/**
 * Hands the last three doubles to TrailParticle, in order, as its speeds.
 */
public class PlainParticleFactory implements ParticleFactory
{
    @Override
    public Particle createParticle(int particleID, net.minecraft.world.World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double ySpeedIn, double zSpeedIn, double speedIn1, final int... parameters)
    {
        return new TrailParticle(worldIn, xCoordIn, yCoordIn, zCoordIn, ySpeedIn, zSpeedIn, speedIn1);
    }
}
