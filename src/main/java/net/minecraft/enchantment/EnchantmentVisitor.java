package net.minecraft.enchantment;

/**
 * Callback taking one enchantment and its level per call; implementations keep their own running
 * state.
 */
interface EnchantmentVisitor {
	void visit(Enchantment enchantment, int level);
}
