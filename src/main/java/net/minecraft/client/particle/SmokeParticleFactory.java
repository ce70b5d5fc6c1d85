package net.minecraft.client.particle;

public class SmokeParticleFactory implements ParticleFactory
{
    @Override
    public Particle createParticle(int particleID, net.minecraft.world.World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double ySpeedIn, double zSpeedIn, double speedIn1, final int... parameters)
    {
        return new SmokeParticle(worldIn, xCoordIn, yCoordIn, zCoordIn, ySpeedIn, zSpeedIn, speedIn1);
    }
}
