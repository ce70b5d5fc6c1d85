/*
 * Checks the banner recipes: six wool of one colour above a stick craft a banner of that colour.
 * Changing one of the wool blocks to another colour must break the match.
 */
package net.minecraft.crafting;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import org.junit.Test;

public class DyeRecipeRegistrarTest {
	private static InventoryCrafting banner(int woolMeta) {
		InventoryCrafting grid = new InventoryCrafting(3, 3);
		// Slots 0 to 5 fill the top two rows, and slot 7 is the middle of the bottom row.
		for (int i = 0; i < 6; i++) {
			grid.setStack(i, new ItemStack(Blocks.WOOL, 1, woolMeta));
		}
		grid.setStack(7, new ItemStack(Items.stick));
		return grid;
	}

	@Test
	public void sixWoolOfAColourOverAStickMakeThatColoursBanner() {
		ItemStack red = CraftingManager.getInstance().findMatchingRecipe(banner(DyeColor.RED.getMeta()), null);
		assertSame(Items.banner, red.getItem());
		// The banner's metadata is expected to be the colour's inverted index, not the wool
		// metadata it was crafted from.
		assertEquals(DyeColor.RED.getInvertedMeta(), red.getMetadata());

		InventoryCrafting mixed = banner(DyeColor.RED.getMeta());
		// Only slot 0 is swapped to blue, leaving five red wool and one blue wool.
		mixed.setStack(0, new ItemStack(Blocks.WOOL, 1, DyeColor.BLUE.getMeta()));
		assertNull(CraftingManager.getInstance().findMatchingRecipe(mixed, null));
	}
}
