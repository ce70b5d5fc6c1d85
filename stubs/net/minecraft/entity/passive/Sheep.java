// Stand-in for the game's cow-like animal that a sheared ShearingSheep turns into; only the members the first commit calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableMob;
import net.minecraft.world.World;

public class Sheep extends AnimalEntity {
	public Sheep(World world) {
		super(world);
	}

	/** The young one two of these breed. */
	public Sheep createSheepChild(AgeableMob mate) {
		return new Sheep(this.world);
	}

	@Override
	public AgeableMob createChild(AgeableMob mate) {
		return this.createSheepChild(mate);
	}
}
