// Stand-in for the game's loot enchantments (looting, fortune, luck of the sea); only the members the first commit calls.
package net.minecraft.enchantment;

import net.minecraft.resources.ResourceLocation;

public class LootEnchantment extends Enchantment {
	protected LootEnchantment(int id, ResourceLocation location, int weight, EnchantmentType type) {
		super(id, location, weight, type);
		this.setName(type == EnchantmentType.DIGGER ? "lootBonusDigger" : (type == EnchantmentType.FISHING_ROD ? "lootBonusFishing" : "lootBonus"));
	}

	@Override
	public int getMinEnchantability(int level) {
		return 15 + (level - 1) * 9;
	}

	@Override
	public int getMaxEnchantability(int level) {
		return super.getMinEnchantability(level) + 50;
	}

	@Override
	public int getMaxLevel() {
		return 3;
	}

	@Override
	public boolean canApplyTogether(Enchantment other) {
		return super.canApplyTogether(other) && other.enchantmentId != silkTouch.enchantmentId;
	}
}
