// Stand-in for the game's entity launched from a dispensed stack at a point in front of the dispenser; only the members the first commit calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityEgg extends Entity {
	private final ItemStack stack;

	public EntityEgg(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		this.width = 0.25F;
		this.height = 0.25F;
		this.setPosition(x, y, z);
		this.stack = stack;
	}

	public ItemStack getStack() {
		return this.stack;
	}
}
