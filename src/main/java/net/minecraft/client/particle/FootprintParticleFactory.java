package net.minecraft.client.particle;

import net.minecraft.client.Minecraft;

/**
 * Always binds the shared texture manager; speeds and parameters are ignored.
 */
public class FootprintParticleFactory implements ParticleFactory
{
    @Override
    public Particle createParticle(int particleID, net.minecraft.world.World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double ySpeedIn, double zSpeedIn, double speedIn1, final int... parameters)
    {
        return new FootprintParticle(Minecraft.getMinecraft().getTextureManager(), worldIn, xCoordIn, yCoordIn, zCoordIn);
    }
}
