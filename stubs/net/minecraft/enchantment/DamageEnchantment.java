// Stand-in for the game's weapon damage enchantments (sharpness, smite, bane of arthropods); only the members the first commit calls.
package net.minecraft.enchantment;

import net.minecraft.entity.MobType;
import net.minecraft.resources.ResourceLocation;

public class DamageEnchantment extends Enchantment {
	private static final String[] NAMES = new String[] {"all", "undead", "arthropods"};
	private static final int[] MIN_BASE = new int[] {1, 5, 5};
	private static final int[] LEVEL_STEP = new int[] {11, 8, 8};
	private static final int[] RANGE = new int[] {20, 20, 20};
	/** 0 all creatures, 1 undead, 2 arthropods. */
	public final int damageType;

	public DamageEnchantment(int id, ResourceLocation location, int weight, int damageType) {
		super(id, location, weight, EnchantmentType.WEAPON);
		this.damageType = damageType;
	}

	@Override
	public int getMinEnchantability(int level) {
		return MIN_BASE[this.damageType] + (level - 1) * LEVEL_STEP[this.damageType];
	}

	@Override
	public int getMaxEnchantability(int level) {
		return this.getMinEnchantability(level) + RANGE[this.damageType];
	}

	@Override
	public int getMaxLevel() {
		return 5;
	}

	@Override
	public float calcDamageByCreature(int level, MobType creatureType) {
		return this.damageType == 0 ? level * 1.25F : (this.damageType == 1 && creatureType == MobType.UNDEAD ? level * 2.5F : (this.damageType == 2 && creatureType == MobType.ARTHROPOD ? level * 2.5F : 0.0F));
	}

	@Override
	public String getName() {
		return "enchantment.damage." + NAMES[this.damageType];
	}

	@Override
	public boolean canApplyTogether(Enchantment other) {
		return !(other instanceof DamageEnchantment);
	}
}
