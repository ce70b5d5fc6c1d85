// Stand-in for the game's armour materials (how long each lasts and how well it enchants); only the members the first commit calls.
package net.minecraft.item;

public enum ArmorMaterial {
	LEATHER(80, 15),
	CHAIN(240, 12),
	IRON(240, 9),
	GOLD(110, 25),
	DIAMOND(520, 10);

	private final int durability;
	private final int enchantability;

	ArmorMaterial(int durability, int enchantability) {
		this.durability = durability;
		this.enchantability = enchantability;
	}

	public int getDurability() {
		return this.durability;
	}

	public int getEnchantability() {
		return this.enchantability;
	}
}
