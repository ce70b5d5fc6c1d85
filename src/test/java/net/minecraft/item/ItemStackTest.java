/*
 * Checks that ItemStack data survives two operations. Enchantments written with writeToNbt come
 * back through loadFromNbt. split divides the count and gives the new part a tag of its own.
 */
package net.minecraft.item;

import static org.junit.Assert.*;

import java.util.Map;

import net.minecraft.dispenser.Items;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.nbt.NbtCompound;
import org.junit.Test;

public class ItemStackTest {
	@Test
	public void enchantmentsRoundTripThroughNbt() {
		ItemStack stack = new ItemStack(Items.shears, 1, 7);
		stack.addEnchantment(Enchantment.efficiency, 4);
		stack.addEnchantment(Enchantment.unbreaking, 2);

		// Write and load happen in one call chain, so the loaded stack comes only from the NBT
		// data.
		ItemStack loaded = ItemStack.loadFromNbt(stack.writeToNbt(new NbtCompound()));

		assertTrue(ItemStack.areItemStacksEqual(stack, loaded));
		Map levels = EnchantmentHelper.getEnchantments(loaded);
		// getEnchantments keys levels by enchantment id, not by the Enchantment object.
		assertEquals(4, levels.get(Enchantment.efficiency.enchantmentId));
		assertEquals(2, levels.get(Enchantment.unbreaking.enchantmentId));
	}

	@Test
	public void splitCopiesTheTagAndTakesTheCount() {
		ItemStack stack = new ItemStack(Items.book, 5);
		stack.setStackDisplayName("Notes");
		ItemStack part = stack.split(2);
		part.clearCustomName();

		// Splitting 2 off 5 leaves 3.
		assertEquals(3, stack.count);
		assertEquals("Notes", stack.getDisplayName());
		// Clearing the part's name left the original's name in place, so the tag was copied rather
		// than shared. With that name gone, the part reports no tag at all.
		assertFalse(part.hasTagCompound());
	}
}
