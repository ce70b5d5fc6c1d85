package net.minecraft.crafting;

import net.minecraft.dispenser.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Copies a filled map onto blank maps. It needs exactly one filled map, at least one blank map,
 * and nothing else.
 */
public class BookDuplicateRecipe implements CraftingRecipe {
	@Override
	public boolean matches(InventoryCrafting inventory, World world) {
		int copies = 0;
		ItemStack original = null;

		for(int slot = 0; slot < inventory.getSize(); ++slot) {
			ItemStack stack = inventory.getStack(slot);
			if(stack != null) {
				if(stack.getItem() == Items.filledMap) {
					if(original != null) {
						return false;
					}

					original = stack;
				} else {
					if(stack.getItem() != Items.map) {
						return false;
					}

					++copies;
				}
			}
		}

		if(original != null && copies > 0) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public ItemStack assemble(InventoryCrafting inventory) {
		int copies = 0;
		ItemStack original = null;

		for(int slot = 0; slot < inventory.getSize(); ++slot) {
			ItemStack stack = inventory.getStack(slot);
			if(stack != null) {
				if(stack.getItem() == Items.filledMap) {
					if(original != null) {
						return null;
					}

					original = stack;
				} else {
					if(stack.getItem() != Items.map) {
						return null;
					}

					++copies;
				}
			}
		}

		if(original != null && copies >= 1) {
			// The filled map is consumed as well, so it counts in the output: one filled map and
			// two blank maps give three filled maps. The metadata is carried over to every copy.
			ItemStack result = new ItemStack(Items.filledMap, copies + 1, original.getMetadata());
			if(original.hasDisplayName()) {
				result.setStackDisplayName(original.getDisplayName());
			}

			return result;
		} else {
			return null;
		}
	}

	@Override
	public int getRecipeSize() {
		return 9;
	}

	@Override
	public ItemStack getRecipeOutput() {
		return null;
	}

	/**
	 * Only items that have a container item leave their container item; every other slot is emptied.
	 */
	@Override
	public ItemStack[] getRemainingItems(InventoryCrafting inventory) {
		ItemStack[] remaining = new ItemStack[inventory.getSize()];

		for(int slot = 0; slot < remaining.length; ++slot) {
			ItemStack stack = inventory.getStack(slot);
			if(stack != null && stack.getItem().hasContainerItem()) {
				remaining[slot] = new ItemStack(stack.getItem().getContainerItem());
			}
		}

		return remaining;
	}
}
