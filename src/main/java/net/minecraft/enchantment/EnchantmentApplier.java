package net.minecraft.enchantment;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;

/**
 * Both fields are read on every visit, so set them before visiting. Here i is the enchantment
 * level.
 */
final class EnchantmentApplier implements EnchantmentVisitor {
	public LivingBase entity;
	public Entity target;

	@Override
	public void visit(Enchantment enchantment, int i) {
		enchantment.onTargetHurt(this.entity, this.target, i);
	}
}
