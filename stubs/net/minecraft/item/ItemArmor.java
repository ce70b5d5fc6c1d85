// Stand-in for the game's armour item (a piece worn in one slot); only the members the first commit calls.
package net.minecraft.item;

public class ItemArmor extends Item {
	/** 0 helmet, 1 chestplate, 2 leggings, 3 boots. */
	public final int armorType;

	public ItemArmor(int armorType, int maxDamage) {
		this.armorType = armorType;
		this.maxStackSize = 1;
		this.setMaxDamage(maxDamage);
	}
}
