// Stand-in for the game's block-dust particle (a bit of a block, drawn with the block's colours, that falls); only the members the first commit calls.
package net.minecraft.client.particle;

import net.minecraft.block.state.NodeAttributes;
import net.minecraft.world.World;

public class ItemParticle extends Particle {
	protected final NodeAttributes sourceState;

	protected ItemParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, NodeAttributes state) {
		super(world, x, y, z, xSpeed, ySpeed, zSpeed);
		this.sourceState = state;
		this.particleGravity = 1.0F;
	}
}
