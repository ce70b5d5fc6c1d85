// Stand-in for the game's lightning bolt (a weather effect entity; its seed, drawn once, gives the bolt its shape); only the members the first commit calls.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class LightningBolt extends Entity {
	/** Kept for the bolt's life, so it is drawn the same way every frame. */
	public long seed;

	public LightningBolt(World world, double x, double y, double z) {
		super(world);
		this.setPosition(x, y, z);
		this.seed = this.rand.nextLong();
	}
}
