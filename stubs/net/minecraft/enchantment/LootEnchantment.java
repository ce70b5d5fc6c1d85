// Stand-in for the game's loot enchantments (looting, fortune, luck of the sea); only the members the first commit calls.
package net.minecraft.enchantment;

import net.minecraft.resources.ResourceLocation;

public class LootEnchantment extends Enchantment {
	protected LootEnchantment(int id, ResourceLocation location, int weight, EnchantmentType type) {
		super(id, location, weight, type);
	}
}
