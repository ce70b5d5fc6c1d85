// Stand-in for the game's weapon damage enchantments (sharpness, smite, bane of arthropods); only the members the first commit calls.
package net.minecraft.enchantment;

import net.minecraft.resources.ResourceLocation;

public class DamageEnchantment extends Enchantment {
	/** 0 all creatures, 1 undead, 2 arthropods. */
	public final int damageType;

	public DamageEnchantment(int id, ResourceLocation location, int weight, int damageType) {
		super(id, location, weight, EnchantmentType.WEAPON);
		this.damageType = damageType;
	}
}
