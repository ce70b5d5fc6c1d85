// Stand-in for the game's particle factory (makes the particle of one kind from a spawn call's arguments); only the members the first commit calls.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public interface ParticleFactory {
	Particle createParticle(int particleID, World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters);
}
