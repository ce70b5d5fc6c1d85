package net.minecraft.client.particle;

/**
 * Forwards the last three doubles, which the emitter ignores.
 */
public class ExplosionEmitterFactory implements ParticleFactory
{
    @Override
    public Particle createParticle(int particleID, net.minecraft.world.World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double ySpeedIn, double zSpeedIn, double speedIn1, final int... parameters)
    {
        return new ExplosionEmitter(worldIn, xCoordIn, yCoordIn, zCoordIn, ySpeedIn, zSpeedIn, speedIn1);
    }
}
