// Stand-in for the game's tool materials (harvest level, uses, speed, damage, enchantability of each); only the members the first commit calls.
package net.minecraft.item;

public enum ToolMaterial {
	WOOD(0, 59, 2.0F, 0.0F, 15),
	STONE(1, 131, 4.0F, 1.0F, 5),
	IRON(2, 250, 6.0F, 2.0F, 14),
	EMERALD(3, 1561, 8.0F, 3.0F, 10),
	GOLD(0, 32, 12.0F, 0.0F, 22);

	private final int harvestLevel;
	private final int maxUses;
	private final float efficiency;
	private final float damage;
	private final int enchantability;

	ToolMaterial(int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
		this.harvestLevel = harvestLevel;
		this.maxUses = maxUses;
		this.efficiency = efficiency;
		this.damage = damage;
		this.enchantability = enchantability;
	}

	public int getHarvestLevel() {
		return this.harvestLevel;
	}

	public int getMaxUses() {
		return this.maxUses;
	}

	public float getEfficiency() {
		return this.efficiency;
	}

	public float getDamage() {
		return this.damage;
	}

	public int getEnchantability() {
		return this.enchantability;
	}
}
