// Stand-in for the game's banner add-pattern recipe (a banner and dyes laid in a pattern's shape give the banner that pattern): the tree names no banner pattern with a shape (BannerPattern holds only the base), so no grid makes one.
package net.minecraft.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class DyeRecipeTwo implements CraftingRecipe {
	@Override
	public boolean matches(InventoryCrafting grid, World world) {
		return false;
	}

	@Override
	public ItemStack assemble(InventoryCrafting grid) {
		return null;
	}

	/** A pattern's shape fills the grid. */
	@Override
	public int getRecipeSize() {
		return 9;
	}

	/** What it makes depends on the banner laid in. */
	@Override
	public ItemStack getRecipeOutput() {
		return null;
	}

	/** The banner and its dyes are used up: nothing is left in the grid. */
	@Override
	public ItemStack[] getRemainingItems(InventoryCrafting grid) {
		return new ItemStack[grid.getSize()];
	}
}
