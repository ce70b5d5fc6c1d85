package net.minecraft.enchantment;

import net.minecraft.entity.MobType;

/**
 * Sums calcDamageByCreature over the visited enchantments. Set creatureType before visiting; total
 * is never reset here.
 */
final class CreatureDamageVisitor implements EnchantmentVisitor {
	public float   total;
	public MobType creatureType;
	
	@Override
	public void visit(Enchantment enchantment, int level) {
		total += enchantment.calcDamageByCreature(level, creatureType);
	}
}
