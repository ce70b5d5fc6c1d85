// Stand-in for the game's zombie (the undead mob villagers flee from); only the members the first commit calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.PathfinderMob;
import net.minecraft.world.World;

public class Zombie extends PathfinderMob {
	public Zombie(World world) {
		super(world);
	}
}
