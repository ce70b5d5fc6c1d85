// Stand-in for the game's chest loot entry (a stack given min to max times, with a pick weight); only the members the first commit calls.
package net.minecraft.resources;

import net.minecraft.item.ItemStack;

public class WeightedRandomChestContent extends WeightedEntry {
	public final ItemStack stack;
	public final int minStackSize;
	public final int maxStackSize;

	public WeightedRandomChestContent(ItemStack stack, int minStackSize, int maxStackSize, int weight) {
		super(weight);
		this.stack = stack;
		this.minStackSize = minStackSize;
		this.maxStackSize = maxStackSize;
	}
}
