// Stand-in for the game's entity part (one hit box of an entity made of several, such as the dragon).
package net.minecraft.entity.parts;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPart extends Entity {
	public EntityPart(World world) {
		super(world);
	}
}
