/*
 * Crafts from grids of a chosen width and checks that the sandstone recipes tell sand kinds apart
 * by metadata. Four sand must make sandstone and four red sand must make red sandstone. A mixed
 * square must match neither recipe.
 */
package net.minecraft.crafting;

import static org.junit.Assert.*;

import net.minecraft.block.SandType2;
import net.minecraft.dispenser.Blocks;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import org.junit.Test;

public class DefaultRecipesTest {
	private static ItemStack craft(int width, ItemStack... cells) {
		// The height is the cell count divided by the width, so four cells at width 2 make a
		// 2-by-2 grid.
		InventoryCrafting grid = new InventoryCrafting(width, cells.length / width);
		for (int i = 0; i < cells.length; i++) {
			grid.setStack(i, cells[i]);
		}
		return CraftingManager.getInstance().findMatchingRecipe(grid, null);
	}

	@Test
	public void sandstoneRecipesTellTheSandKindsApartByMetadata() {
		ItemStack sand = new ItemStack(Blocks.SAND, 1, SandType2.SAND.getId());
		assertSame(Item.getItemFromBlock(Blocks.SANDSTONE), craft(2, sand, sand, sand, sand).getItem());
		ItemStack redSand = new ItemStack(Blocks.SAND, 1, SandType2.RED_SAND.getId());
		assertSame(Item.getItemFromBlock(Blocks.RED_SANDSTONE), craft(2, redSand, redSand, redSand, redSand).getItem());
		// A single red sand among plain sand fits neither recipe.
		assertNull(craft(2, sand, redSand, sand, sand));
	}
}
