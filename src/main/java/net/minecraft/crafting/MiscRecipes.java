package net.minecraft.crafting;

import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class MiscRecipes {
	/**
	 * The single pattern matches the single sword row. A new weapon row needs its own pattern at
	 * the same index.
	 */
	private String[][] shapePatterns = new String[][]{{"X", "X", "#"}};
	// first row holds the materials, the second the swords made from them
	private Object[][] ingredientGrid = new Object[][]{{Blocks.PLANKS, Blocks.COBBLESTONE, Items.ironIngot, Items.diamond, Items.goldIngot}, {Items.woodenSword, Items.stoneSword, Items.ironSword, Items.diamondSword, Items.goldenSword}};

	public void registerRecipes(CraftingManager manager) {
		for(int column = 0; column < this.ingredientGrid[0].length; ++column) {
			Object material = this.ingredientGrid[0][column];

			for(int row = 0; row < this.ingredientGrid.length - 1; ++row) {
				Item weapon = (Item)this.ingredientGrid[row + 1][column];
				manager.addShapedRecipe(new ItemStack(weapon), this.shapePatterns[row], '#', Items.stick, 'X', material);
			}
		}

		manager.addShapedRecipe(new ItemStack(Items.bow, 1), " #X", "# X", " #X", 'X', Items.string, '#', Items.stick);
		// Flint on top, stick in the middle, feather below; one craft yields four arrows.
		manager.addShapedRecipe(new ItemStack(Items.arrow, 4), "X", "#", "Y", 'Y', Items.feather, 'X', Items.flint, '#', Items.stick);
	}
}
