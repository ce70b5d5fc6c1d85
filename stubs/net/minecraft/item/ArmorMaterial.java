// Stand-in for the game's armour materials (how long each lasts and how well it enchants); only the members the first commit calls.
package net.minecraft.item;

public enum ArmorMaterial {
	LEATHER(80, 15, 1, 3, 2, 1),
	CHAIN(240, 12, 2, 5, 4, 1),
	IRON(240, 9, 2, 6, 5, 2),
	GOLD(110, 25, 2, 5, 3, 1),
	DIAMOND(520, 10, 3, 8, 6, 3);

	private final int durability;
	private final int enchantability;
	/** Armour points of the helmet, chestplate, leggings and boots. */
	private final int[] reductionAmounts;

	ArmorMaterial(int durability, int enchantability, int... reductionAmounts) {
		this.durability = durability;
		this.enchantability = enchantability;
		this.reductionAmounts = reductionAmounts;
	}

	public int getDamageReductionAmount(int armorType) {
		return this.reductionAmounts[armorType];
	}

	public int getDurability() {
		return this.durability;
	}

	public int getEnchantability() {
		return this.enchantability;
	}
}
