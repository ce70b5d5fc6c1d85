package net.minecraft.client.particle;

/**
 * Passes the last three doubles straight through as the drop's speed arguments.
 */
public class DropletParticleFactory implements ParticleFactory
{
    @Override
    public Particle createParticle(int particleID, net.minecraft.world.World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double ySpeedIn, double zSpeedIn, double speedIn1, final int... parameters)
    {
        return new DropletParticle(worldIn, xCoordIn, yCoordIn, zCoordIn, ySpeedIn, zSpeedIn, speedIn1);
    }
}
