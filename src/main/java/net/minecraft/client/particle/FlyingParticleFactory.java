package net.minecraft.client.particle;

import net.minecraft.world.World;

public class FlyingParticleFactory implements ParticleFactory {
    @Override
    public Particle createParticle(int particleID, World worldIn, double posX, double poxY, double posZ, double distanceToCenter, double yaw, double ageRef, int... amount) {
        // distanceToCenter, yaw and ageRef become the offsets the particle travels.
        return new FlyingParticle(worldIn, posX, poxY, posZ, distanceToCenter, yaw, ageRef);
    }
}
