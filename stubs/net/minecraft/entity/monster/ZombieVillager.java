// Stand-in for the game's zombie villager (the zombie a villager struck by lightning turns into); only the members the first commit calls.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class ZombieVillager extends Zombie {
	public ZombieVillager(World world) {
		super(world);
	}
}
