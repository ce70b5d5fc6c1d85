package net.minecraft.crafting;

import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ToolRecipes {
/**
 * Pattern i is used for tool row i + 1 of ingredientGrid. The order must match, and there must be
 * as many patterns as tool rows.
 */
private String [][] shapePatterns = new String[][]{{"XXX", " # ", " # "}, {"X", "#", "#"}, {"XX", "X#", " #"}, {"XX", " #", " #"}};
	// first row holds the materials, each further row the tools made from them
	private Object[][] ingredientGrid = new Object[][]{{Blocks.PLANKS, Blocks.COBBLESTONE, Items.ironIngot, Items.diamond, Items.goldIngot}, {Items.woodenPickaxe, Items.stonePickaxe, Items.ironPickaxe, Items.diamondPickaxe, Items.goldenPickaxe}, {Items.woodenShovel, Items.stoneShovel, Items.ironShovel, Items.diamondShovel, Items.goldenShovel}, {Items.woodenAxe, Items.stoneAxe, Items.ironAxe, Items.diamondAxe, Items.goldenAxe}, {Items.woodenHoe, Items.stoneHoe, Items.ironHoe, Items.diamondHoe, Items.goldenHoe}};

	public void registerRecipes(CraftingManager manager) {
		for(int column = 0; column < this.ingredientGrid[0].length; ++column) {
			Object material = this.ingredientGrid[0][column];

			for(int row = 0; row < this.ingredientGrid.length - 1; ++row) {
				// Tool rows are cast to Item. The material row may mix blocks and items because it
				// is passed as Object.
				Item tool = (Item)this.ingredientGrid[row + 1][column];
				// '#' is always a stick, and 'X' is the column's material.
				manager.addShapedRecipe(new ItemStack(tool), this.shapePatterns[row], '#', Items.stick, 'X', material);
			}
		}

		manager.addShapedRecipe(new ItemStack(Items.shears), " #", "# ", '#', Items.ironIngot);
	}
}
