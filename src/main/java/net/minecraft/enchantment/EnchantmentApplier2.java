package net.minecraft.enchantment;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;

/**
 * Passes each visited enchantment to onUserHurt. The caller sets entity and source before
 * visiting.
 */
final class EnchantmentApplier2 implements EnchantmentVisitor {

	public LivingBase entity;
	public Entity source;

	@Override
	public void visit(Enchantment enchantment, int level) {
		enchantment.onUserHurt(entity, source, level);
	}

}
