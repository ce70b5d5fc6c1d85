package net.minecraft.enchantment;

import net.minecraft.resources.DamageSource;

/**
 * Sums calcModifierDamage over the visited enchantments. Set damageSource before visiting; total
 * is never reset here.
 */
final class DamageReductionVisitor implements EnchantmentVisitor {
	public int          total;
	public DamageSource damageSource;
	
	@Override
	public void visit(Enchantment enchantment, int level) {
		total += enchantment.calcModifierDamage(level, damageSource);
	}
}
