/*
 * Builds 3-by-3 crafting grids from items and stacks and checks matching through the shared
 * crafting manager. The registered wooden pickaxe recipe must match only its own layout. A shaped
 * shears recipe must match when shifted or mirrored within the grid. A shapeless recipe must need
 * each ingredient exactly once, with no extra copies.
 */
package net.minecraft.crafting;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import org.junit.Test;

public class CraftingManagerTest {
	/**
	 * Fills the slots row by row from index 0. A null leaves its slot empty, an ItemStack is set
	 * as given, and any other value is cast to Item and wrapped in a new stack.
	 */
	private static InventoryCrafting grid(Object... cells) {
		InventoryCrafting grid = new InventoryCrafting(3, 3);
		for (int i = 0; i < cells.length; i++) {
			if (cells[i] != null) {
				grid.setStack(i, cells[i] instanceof ItemStack ? (ItemStack) cells[i] : new ItemStack((net.minecraft.item.Item) cells[i]));
			}
		}
		return grid;
	}

	@Test
	public void registeredPickaxeRecipeMatchesItsGridOnly() {
		ItemStack plank = new ItemStack(Blocks.PLANKS, 1, 2);
		// Three planks of metadata 2 fill the top row, and sticks go in the middle of rows two and
		// three; the copies give each slot a stack of its own.
		InventoryCrafting pickaxe = grid(plank, plank.copy(), plank.copy(), null, Items.stick, null, null, Items.stick, null);
		ItemStack result = CraftingManager.getInstance().findMatchingRecipe(pickaxe, null);
		assertSame(Items.woodenPickaxe, result.getItem());

		// With the top-middle plank taken away, the layout fits no recipe.
		InventoryCrafting wrong = grid(plank, null, plank.copy(), null, Items.stick, null, null, Items.stick, null);
		assertNull(CraftingManager.getInstance().findMatchingRecipe(wrong, null));
	}

	@Test
	public void shapedRecipeMatchesMirroredAndShiftedInTheGrid() {
		// The pattern " #" over "# " is a diagonal running from the upper right to the lower left.
		ShapedRecipe shears = CraftingManager.getInstance().addShapedRecipe(new ItemStack(Items.shears), " #", "# ", '#', Items.ironIngot);
		// Slots 4 (row 1, column 1) and 6 (row 2, column 0) hold the same diagonal, moved down one
		// row.
		assertTrue(shears.matches(grid(null, null, null, null, Items.ironIngot, null, Items.ironIngot), null));
		// Slots 5 (row 1, column 2) and 7 (row 2, column 1) hold the diagonal moved down one row
		// and right one column.
		assertTrue(shears.matches(grid(null, null, null, null, null, Items.ironIngot, null, Items.ironIngot), null));
		// Slots 0 and 4 form the mirrored diagonal, from the upper left to the centre.
		assertTrue(shears.matches(grid(Items.ironIngot, null, null, null, Items.ironIngot), null));
		// Two ingots side by side in slots 0 and 1 are not a diagonal, so nothing matches.
		assertFalse(shears.matches(grid(Items.ironIngot, Items.ironIngot), null));
	}

	@Test
	public void shapelessRecipeNeedsEveryIngredientOnce() {
		// The diamond ingredient carries damage 32767, and the metadata-5 diamond below is still
		// expected to match it.
		CraftingManager.getInstance().addShapelessRecipe(new ItemStack(Items.book), Items.stick, new ItemStack(Items.diamond, 1, 32767));
		assertNotNull(CraftingManager.getInstance().findMatchingRecipe(grid(null, new ItemStack(Items.diamond, 1, 5), null, null, null, null, null, null, Items.stick), null));
		// A second diamond is an extra ingredient, so the grid no longer matches.
		assertNull(CraftingManager.getInstance().findMatchingRecipe(grid(Items.stick, Items.diamond, Items.diamond), null));
		// A stick alone lacks the diamond.
		assertNull(CraftingManager.getInstance().findMatchingRecipe(grid(Items.stick), null));
	}
}
