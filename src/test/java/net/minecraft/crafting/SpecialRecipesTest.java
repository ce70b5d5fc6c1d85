/*
 * Checks crafting results that are worked out from the ingredients, all through the shared
 * crafting manager. Two worn tools of the same kind combine with a durability bonus. Leather
 * armour takes a dye colour while iron armour does not. Copying a written book advances the copies
 * by one generation and leaves the original in the grid. The storage-block and wool-dye recipes
 * give their blocks.
 */
package net.minecraft.crafting;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NbtCompound;
import org.junit.Test;

public class SpecialRecipesTest {
	/**
	 * Sets the stacks into slots from 0 in row order; a null leaves its slot empty.
	 */
	private static InventoryCrafting grid(ItemStack... stacks) {
		InventoryCrafting grid = new InventoryCrafting(3, 3);
		for (int i = 0; i < stacks.length; i++) {
			grid.setStack(i, stacks[i]);
		}
		return grid;
	}

	@Test
	public void repairJoinsTwoWornToolsWithABonus() {
		int max = Items.ironPickaxe.getMaxDamage();
		// Damage max minus 10 leaves 10 uses, and max minus 20 leaves 20. Together that is 30 uses
		// plus a bonus of max*5/100, so the expected damage is max - 30 - max*5/100; for example,
		// with a maximum of 250 that is 250 - 30 - 12 = 208.
		InventoryCrafting tools = grid(new ItemStack(Items.ironPickaxe, 1, max - 10), null, new ItemStack(Items.ironPickaxe, 1, max - 20));
		ItemStack repaired = CraftingManager.getInstance().findMatchingRecipe(tools, null);

		assertSame(Items.ironPickaxe, repaired.getItem());
		assertEquals(max - 30 - max * 5 / 100, repaired.getItemDamage());
		// An iron pickaxe with a golden one is not a repair, because the tools differ in kind.
		assertNull(CraftingManager.getInstance().findMatchingRecipe(grid(new ItemStack(Items.ironPickaxe), new ItemStack(Items.goldenPickaxe, 1, 3)), null));
	}

	@Test
	public void leatherTakesTheDyeColourAndIronDoesNot() {
		ItemStack red = new ItemStack(Items.dye, 1, DyeColor.RED.getInvertedMeta());
		ItemStack helmet = CraftingManager.getInstance().findMatchingRecipe(grid(new ItemStack(Items.leatherHelmet), red), null);

		// The colour is checked through the leather helmet item against the crafted stack.
		assertTrue(((ItemArmor) Items.leatherHelmet).hasColor(helmet));
		// The same red dye with an iron helmet gives no result.
		assertNull(CraftingManager.getInstance().findMatchingRecipe(grid(new ItemStack(Items.ironHelmet), red.copy()), null));
	}

	@Test
	public void writtenBookCopiesAreOneGenerationOnAndTheOriginalStays() {
		ItemStack original = new ItemStack(Items.writtenBook);
		original.setTagCompound(new NbtCompound());
		original.getTagCompound().setString("title", "Notes");
		// One written book and two writable books are expected to give a stack of two copies.
		InventoryCrafting books = grid(original, new ItemStack(Items.writableBook), new ItemStack(Items.writableBook));

		ItemStack copies = CraftingManager.getInstance().findMatchingRecipe(books, null);
		assertEquals(2, copies.count);
		// The original has no generation set, and its copies are expected to read generation 1
		// while keeping its title.
		assertEquals(1, copies.getTagCompound().getInteger("generation"));
		assertEquals("Notes", copies.getTagCompound().getString("title"));
		// Slot 0 of the remaining items is the very same original stack, so crafting the copies
		// does not use the book up.
		assertSame(original, CraftingManager.getInstance().getRemainingItems(books, null)[0]);
	}

	@Test
	public void storageAndDyeRegistrarsGiveTheirBlocks() {
		ItemStack ingot = new ItemStack(Items.ironIngot);
		// Nine separate copies fill the whole 3-by-3 grid.
		ItemStack[] nine = new ItemStack[9];
		for (int i = 0; i < 9; i++) {
			nine[i] = ingot.copy();
		}
		// The result's item is cast to a block item so that its block can be compared with the
		// iron block.
		assertSame(Blocks.IRON_BLOCK, ((net.minecraft.item.ItemTileEntityBlock) CraftingManager.getInstance().findMatchingRecipe(grid(nine), null).getItem()).getBlock());

		// The dye carries blue's inverted index, while the wool it makes is expected to carry
		// blue's plain metadata.
		ItemStack wool = CraftingManager.getInstance().findMatchingRecipe(grid(new ItemStack(Blocks.WOOL), new ItemStack(Items.dye, 1, DyeColor.BLUE.getInvertedMeta())), null);
		assertEquals(DyeColor.BLUE.getMeta(), wool.getMetadata());
	}
}
