// Stand-in for the game's chest loot entry (a stack given min to max times, with a pick weight); only the members the first commit calls.
package net.minecraft.resources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.inventory.ItemInventory;
import net.minecraft.item.Item;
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

	public WeightedRandomChestContent(Item item, int meta, int minStackSize, int maxStackSize, int weight) {
		this(new ItemStack(item, 1, meta), minStackSize, maxStackSize, weight);
	}

	/** A new list: the entries of base, then extra. */
	public static List contentsOf(List base, WeightedRandomChestContent... extra) {
		List list = new ArrayList(base);
		Collections.addAll(list, extra);
		return list;
	}

	/**
	 * Makes count weighted picks from entries; each puts min to max items into a random slot of inventory, as one stack
	 * where the item stacks that high, else one item a slot.
	 */
	public static void fillChest(Random random, List entries, ItemInventory inventory, int count) {
		for (int i = 0; i < count; ++i) {
			WeightedRandomChestContent entry = (WeightedRandomChestContent) RandomPicker.getRandomItem(random, entries);
			int amount = entry.minStackSize + random.nextInt(entry.maxStackSize - entry.minStackSize + 1);
			int pieces = entry.stack.getItem().getItemStackLimit() >= amount ? 1 : amount;

			for (int j = 0; j < pieces; ++j) {
				ItemStack stack = entry.stack.copy();
				stack.count = pieces == 1 ? amount : 1;
				inventory.setStack(random.nextInt(inventory.getSize()), stack);
			}
		}
	}
}
