// Stand-in for the game's experience orb (experience points lying in the world for a player to collect).
package net.minecraft.entity.painting;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ExperienceOrb extends Entity {
	/** The experience points the orb gives. */
	public final int xpValue;

	public ExperienceOrb(World world, double x, double y, double z, int xpValue) {
		super(world);
		this.setPosition(x, y, z);
		this.xpValue = xpValue;
	}

	/** The value of the next orb split off that much experience: all of it, one orb. */
	public static int getXpSplit(int total) {
		return total;
	}
}
