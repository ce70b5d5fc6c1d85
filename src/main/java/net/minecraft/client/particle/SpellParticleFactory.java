package net.minecraft.client.particle;

import net.minecraft.world.World;

public class SpellParticleFactory implements ParticleFactory {
    @Override
    public Particle createParticle(int particleID, World worldIn, double posX, double poxY, double posZ, double distanceToCenter, double yaw, double ageRef, int... amount) {
        // distanceToCenter is passed as colorSeed, and yaw and ageRef as ySpeed and zSpeed.
        return new SpellParticle(worldIn, posX, poxY, posZ, distanceToCenter, yaw, ageRef);
    }
}
