package net.minecraft.client.particle;

/**
 * Drop spawned half a block higher, drawn with texture 81 in white.
 */
public class TintedDropletParticleFactory implements ParticleFactory
{
    @Override
    public Particle createParticle(int particleID, net.minecraft.world.World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double ySpeedIn, double zSpeedIn, double speedIn1, final int... parameters)
    {
        final Particle particle = new DropletParticle(worldIn, xCoordIn, yCoordIn + 0.5, zCoordIn, ySpeedIn, zSpeedIn, speedIn1);
        // Overrides the texture index 80 that the constructor set.
        particle.setParticleTextureIndex(81);
        particle.setColor(1.0f, 1.0f, 1.0f);
        return particle;
    }
}
