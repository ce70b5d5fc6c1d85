package net.minecraft.client.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

public class ExplosionParticleFactory implements ParticleFactory {
    @Override
    public Particle createParticle(int particleID, World worldIn, double posX, double poxY, double posZ, double distanceToCenter, double yaw, double ageRef, int... amount) {
        // Uses the client's texture manager; distanceToCenter sets the particle's size.
        return new ExplosionParticle(Minecraft.getMinecraft().getTextureManager(), worldIn, posX, poxY, posZ, distanceToCenter, yaw, ageRef);
    }
}
