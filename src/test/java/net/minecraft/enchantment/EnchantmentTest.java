/*
 * Checks protection enchantments. Fire protection on worn boots must reduce damage. Feather
 * falling's modifier must count only for falls. Protection must not combine with fire protection
 * but must combine with feather falling, and silk touch must apply to shears.
 */
package net.minecraft.enchantment;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Items;
import net.minecraft.entity.LivingBase;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.DamageSource;
import org.junit.Test;

public class EnchantmentTest {
	@Test
	public void fireProtectionReducesDamageByFifteenPercentPerLevel() {
		LivingBase wearer = new LivingBase(null);
		ItemStack boots = new ItemStack(Items.diamondBoots);
		boots.addEnchantment(Enchantment.fireProtection, 2);
		// Slot 1 puts the boots on the wearer, so their enchantment counts.
		wearer.setCurrentItemOrArmor(1, boots);

		// Level 2 at 15 percent per level removes 30 percent of 20, which is 6, leaving 14.
		assertEquals(14, ProtectionEnchantment.reduceDamage(wearer, 20));
	}

	@Test
	public void featherFallingCountsOnlyAgainstFalls() {
		// Against a fall, level 4 gives 18; against generic damage it gives 0, while plain
		// protection at level 4 gives 5.
		assertEquals(18, Enchantment.featherFalling.calcModifierDamage(4, DamageSource.FALL));
		assertEquals(0, Enchantment.featherFalling.calcModifierDamage(4, new DamageSource("generic")));
		assertEquals(5, Enchantment.protection.calcModifierDamage(4, new DamageSource("generic")));
	}

	@Test
	public void protectionsOfDifferentKindsCombineOnlyWithFeatherFalling() {
		assertFalse(Enchantment.protection.canApplyTogether(Enchantment.fireProtection));
		assertTrue(Enchantment.protection.canApplyTogether(Enchantment.featherFalling));
		assertTrue(Enchantment.silkTouch.canApply(new ItemStack(Items.shears)));
	}
}
