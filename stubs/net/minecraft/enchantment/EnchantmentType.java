// Stand-in for the game's enchantment target kinds (which items an enchantment can go on); only the members the first commit calls.
package net.minecraft.enchantment;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;

public enum EnchantmentType {
	ALL,
	ARMOR,
	ARMOR_FEET,
	ARMOR_LEGS,
	ARMOR_TORSO,
	ARMOR_HEAD,
	WEAPON,
	DIGGER,
	FISHING_ROD,
	BREAKABLE,
	BOW;

	public boolean canApply(Item item) {
		if (this == ALL) {
			return true;
		} else if (this == BREAKABLE && item.isDamageable()) {
			return true;
		} else if (item instanceof ItemArmor) {
			if (this == ARMOR) {
				return true;
			}
			int armorType = ((ItemArmor) item).armorType;
			return armorType == 0 ? this == ARMOR_HEAD : (armorType == 2 ? this == ARMOR_LEGS : (armorType == 1 ? this == ARMOR_TORSO : (armorType == 3 && this == ARMOR_FEET)));
		} else if (item instanceof ItemSword) {
			return this == WEAPON;
		} else if (item instanceof ItemTool) {
			return this == DIGGER;
		} else {
			return item instanceof ItemBow && this == BOW;
		}
	}
}
