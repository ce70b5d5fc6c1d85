// Stand-in for the game's spawn egg item (its metadata is the id of the kind of entity it spawns); only the members the first commit calls.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.world.World;

public class SpawnEggItem extends Item {
	/** A new entity of the kind registered under the id, put at the place facing a random way and spawned; null for an unknown id. */
	public static Entity spawnCreature(World world, int id, double x, double y, double z) {
		Entity entity = EntityList.createEntityByID(id, world);

		if (entity != null) {
			entity.setLocationAndAngles(x, y, z, world.rand.nextFloat() * 360.0F, 0.0F);
			world.spawnEntityInWorld(entity);
		}

		return entity;
	}
}
