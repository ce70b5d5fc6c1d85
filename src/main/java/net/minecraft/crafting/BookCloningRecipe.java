package net.minecraft.crafting;

import net.minecraft.dispenser.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PackNames;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.world.World;

/**
 * Copies a written book onto blank writable books. The grid must hold exactly one written book, at
 * least one writable book, and nothing else.
 */
public class BookCloningRecipe implements CraftingRecipe {
	@Override
	public boolean matches(InventoryCrafting inventory, World world) {
		int copies = 0;
		ItemStack original = null;

		for(int slot = 0; slot < inventory.getSize(); ++slot) {
			ItemStack stack = inventory.getStack(slot);
			if(stack != null) {
				if(stack.getItem() == Items.writtenBook) {
					// A second written book makes the grid ambiguous, so it is rejected.
					if(original != null) {
						return false;
					}

					original = stack;
				} else {
					if(stack.getItem() != Items.writableBook) {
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
				if(stack.getItem() == Items.writtenBook) {
					if(original != null) {
						return null;
					}

					original = stack;
				} else {
					if(stack.getItem() != Items.writableBook) {
						return null;
					}

					++copies;
				}
			}
		}

		// only books below the second generation can be copied
		if(original != null && copies >= 1 && PackNames.getGeneration(original) < 2) {
			// Gives one copy per writable book, so three writable books make three copies. Each
			// copy's generation is one above the original's: 0 gives 1, 1 gives 2. matches does
			// not check generation, so a matching grid can still assemble to null.
			ItemStack result = new ItemStack(Items.writtenBook, copies);
			result.setTagCompound((NbtCompound)original.getTagCompound().copy());
			result.getTagCompound().setInteger("generation", PackNames.getGeneration(original) + 1);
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

	@Override
	public ItemStack[] getRemainingItems(InventoryCrafting inventory) {
		ItemStack[] remaining = new ItemStack[inventory.getSize()];

		for(int slot = 0; slot < remaining.length; ++slot) {
			ItemStack stack = inventory.getStack(slot);
			// the original book stays in the grid
			if(stack != null && stack.getItem() instanceof PackNames) {
				remaining[slot] = stack;
				break;
			}
		}

		return remaining;
	}
}
