package net.minecraft.client.particle;

import net.minecraft.world.World;

public class SmokeParticleFactory2 implements ParticleFactory {
    @Override
    public Particle createParticle(int particleID, World worldIn, double posX, double poxY, double posZ, double distanceToCenter, double yaw, double ageRef, int... amount) {
        // Smoke starts at the given position; the particle sets its own motion.
        return new SmokeParticle2(worldIn, posX, poxY, posZ);
    }
}
