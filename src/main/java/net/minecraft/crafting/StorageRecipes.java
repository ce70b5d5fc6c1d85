package net.minecraft.crafting;

import net.minecraft.block.Block;
import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;

public class StorageRecipes {
	/**
	 * Each entry pairs a block with the stack it splits into. The casts in registerRecipes need
	 * the Block first and the ItemStack second.
	 */
	private Object[][] recipeEntries = new Object[][]{{Blocks.GOLD_BLOCK, new ItemStack(Items.goldIngot, 9)}, {Blocks.IRON_BLOCK, new ItemStack(Items.ironIngot, 9)}, {Blocks.DIAMOND_BLOCK, new ItemStack(Items.diamond, 9)}, {Blocks.EMERALD_BLOCK, new ItemStack(Items.emerald, 9)}, {Blocks.LAPIS_BLOCK, new ItemStack(Items.dye, 9, DyeColor.BLUE.getInvertedMeta())}, {Blocks.REDSTONE_BLOCK, new ItemStack(Items.redstone, 9)}, {Blocks.COAL_BLOCK, new ItemStack(Items.coal, 9, 0)}, {Blocks.HAY_BLOCK, new ItemStack(Items.wheat, 9)}, {Blocks.SLIME_BLOCK, new ItemStack(Items.slimeBall, 9)}};

	public void registerRecipes(CraftingManager manager) {
		for(int entry = 0; entry < this.recipeEntries.length; ++entry) {
			Block block = (Block)this.recipeEntries[entry][0];
			ItemStack items = (ItemStack)this.recipeEntries[entry][1];
			// Registers both directions: nine items in a 3x3 grid make the block, and the block
			// alone gives back the nine.
			manager.addShapedRecipe(new ItemStack(block), "###", "###", "###", '#', items);
			manager.addShapedRecipe(items, "#", '#', block);
		}

		// Nuggets and ingots follow the same nine-to-one rule without a block, so they sit outside
		// the table.
		manager.addShapedRecipe(new ItemStack(Items.goldIngot), "###", "###", "###", '#', Items.goldNugget);
		manager.addShapedRecipe(new ItemStack(Items.goldNugget, 9), "#", '#', Items.goldIngot);
	}
}
