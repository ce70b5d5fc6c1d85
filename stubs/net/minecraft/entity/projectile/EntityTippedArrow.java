// Stand-in for the game's projectile that carries an item's effect (thrown from a dispensed stack); only the members the first commit calls.
package net.minecraft.entity.projectile;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityTippedArrow extends EntityArrow {
	private final ItemStack stack;

	public EntityTippedArrow(World world, double x, double y, double z, ItemStack stack) {
		super(world, x, y, z);
		this.stack = stack;
	}

	public ItemStack getStack() {
		return this.stack;
	}
}
