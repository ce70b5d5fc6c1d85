package net.minecraft.enchantment;

import net.minecraft.resources.WeightedEntry;

/**
 * Pairs an enchantment with a level and uses the enchantment's weight for weighted selection.
 */
public class EnchantmentData extends WeightedEntry {
	public final Enchantment enchantment;
	public final int         level;
	
	public EnchantmentData(Enchantment enchantment, int level) {
		// Weight is read once here, so the enchantment must be non-null.
		super(enchantment.getWeight());
		this.enchantment = enchantment;
		this.level = level;
	}
}
