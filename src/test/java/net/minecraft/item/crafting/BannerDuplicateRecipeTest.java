/*
 * Fills a 3 by 3 crafting grid with a patterned banner and a blank one of the same base colour. It
 * checks that the matching recipe yields a banner carrying the pattern, that the patterned banner
 * stays behind while the blank one is used up, and that banners of different base colours do not
 * match. The banner helper writes each banner's base colour and patterns into the stack's
 * BlockEntityTag sub-compound.
 */
package net.minecraft.item.crafting;

import static org.junit.Assert.*;

import net.minecraft.crafting.CraftingManager;
import net.minecraft.dispenser.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.nbt.NbtList;
import net.minecraft.tileentity.BannerTileEntity;
import net.minecraft.world.World;
import org.junit.Test;

public class BannerDuplicateRecipeTest {
	private static ItemStack banner(int base, boolean patterned) {
		ItemStack stack = new ItemStack(Items.banner, 1, base);
		NbtList patterns = new NbtList();
		if (patterned) {
			// One empty compound is enough for getPatternCountFromStack to count one pattern.
			patterns.appendTag(new NbtCompound());
		}
		// A blank banner gets null instead of an empty list, so it is written with no pattern
		// entries.
		BannerTileEntity.writePatterns(stack.getSubCompound("BlockEntityTag", true), base, patterned ? patterns : null);
		return stack;
	}

	@Test
	public void aPatternedBannerIsCopiedOntoABlankOneOfItsColourAndKept() {
		// Items are registered before the crafting manager is asked for a recipe.
		Item.registerItems();
		InventoryCrafting grid = new InventoryCrafting(3, 3);
		grid.setStack(0, banner(4, true));
		grid.setStack(4, banner(4, false));
		World world = new World();
		ItemStack copy = CraftingManager.getInstance().findMatchingRecipe(grid, world);
		assertSame(Items.banner, copy.getItem());
		assertEquals(1, BannerTileEntity.getPatternCountFromStack(copy));
		ItemStack[] left = CraftingManager.getInstance().getRemainingItems(grid, world);
		// Slot 0 held the patterned banner; after crafting it still carries its single pattern.
		assertEquals("the patterned banner stays in the grid", 1, BannerTileEntity.getPatternCountFromStack(left[0]));
		// Slot 4 held the blank banner, which the recipe uses up.
		assertNull(left[4]);

		grid.setStack(4, banner(2, false));
		// Base 2 against base 4 fails to match, and the recipe is asked directly rather than
		// through the crafting manager.
		assertFalse("another base colour", new BannerDuplicateRecipe().matches(grid, world));
	}
}
