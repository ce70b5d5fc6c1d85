/*
 * Registers the items once and checks the tools tab's listing and where the combat tab sits. The
 * tools tab must list its own items first and then single-enchantment books, including a
 * maximum-level efficiency book, and must leave out swords. The layout check puts six tabs to a
 * row.
 */
package net.minecraft.creativetab;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.dispenser.Items;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;

public class ItemGroupTest {
	@BeforeClass
	public static void registerItems() {
		// Runs once before all the tests so the tabs have registered items to list.
		Item.registerItems();
	}

	@Test
	public void toolsTabListsItsItemsThenItsEnchantedBooks() {
		List<ItemStack> list = new ArrayList<ItemStack>();
		ItemGroup.TOOLS.addItems(list);

		List<Object> items = new ArrayList<Object>();
		int books = 0;
		for (ItemStack stack : list) {
			items.add(stack.getItem());
			// Each enchanted book must carry exactly one enchantment.
			if (stack.getItem() == Items.enchantedBook) {
				books++;
				assertEquals(1, Items.enchantedBook.getEnchantments(stack).tagCount());
			} else {
				// A plain item that comes after any book would see a count above 0 here, so every
				// book must come last.
				assertEquals(0, books);
			}
		}
		assertTrue(items.contains(Items.woodenPickaxe));
		assertTrue(items.contains(Items.shears));
		assertFalse(items.contains(Items.ironSword));

		// A stack equal to an efficiency book at its maximum level must be somewhere in the list.
		ItemStack efficiencyBook = Items.enchantedBook.createEnchantedBook(new net.minecraft.enchantment.EnchantmentData(Enchantment.efficiency, Enchantment.efficiency.getMaxLevel()));
		boolean found = false;
		for (ItemStack stack : list) {
			found |= ItemStack.areItemStacksEqual(stack, efficiencyBook);
		}
		assertTrue(found);
		// efficiency, silk touch, fortune, unbreaking, luck of the sea and lure
		assertEquals(6, books);
	}

	@Test
	public void tabsSitSixToARow() {
		// At six tabs to a row, index 8 gives column 8 mod 6 = 2, and row 8 / 6 = 1 is not the top
		// row.
		assertSame(ItemGroup.COMBAT, ItemGroup.TABS[8]);
		assertEquals(2, ItemGroup.COMBAT.getColumn());
		assertFalse(ItemGroup.COMBAT.isTopRow());
		assertSame(Items.ironAxe, ItemGroup.TOOLS.getIconItemStack().getItem());
	}
}
