// Stand-in for the game's dropped item entity (a stack lying or flying in the world); only the members the first commit calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	private final ItemStack stack;

	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		this.width = 0.25F;
		this.height = 0.25F;
		this.setPosition(x, y, z);
		this.stack = stack;
	}

	public ItemStack getEntityItem() {
		return this.stack;
	}
}
