// Stand-in for the game's plain particle that a factory hands the spawn call's speeds to: it moves at them under the base particle's tick and draw.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class TrailParticle extends Particle {
	protected TrailParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		super(world, x, y, z, xSpeed, ySpeed, zSpeed);
	}
}
