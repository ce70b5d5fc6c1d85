package net.minecraft.enchantment;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.DamageSource;
import net.minecraft.resources.ResourceLocation;

public class ThornsEnchantment extends Enchantment {
	public ThornsEnchantment(int id, ResourceLocation location, int weight) {
		super(id, location, weight, EnchantmentType.ARMOR_TORSO);
		this.setName("thorns");
	}

	/**
	 * Returns the minimal value of enchantability needed on the enchantment level passed.
	 */
	@Override
	public int getMinEnchantability(int level) {
		// The minimum is 10 at level 1 and 50 at level 3.
		return 10 + 20 * (level - 1);
	}

	/**
	 * Returns the maximum value of enchantability nedded on the enchantment level passed.
	 */
	@Override
	public int getMaxEnchantability(int level) {
		// This adds 50 to the base class minimum, not to the override above.
		return super.getMinEnchantability(level) + 50;
	}

	/**
	 * Returns the maximum level that the enchantment can have.
	 */
	@Override
	public int getMaxLevel() {
		return 3;
	}

	/**
	 * Return whether the specified item stack can be enchanted with this enchantment.
	 */
	@Override
	public boolean canApply(ItemStack stack) {
		// Any armor piece qualifies, even though the declared type is chest armor.
		return stack.getItem() instanceof ItemArmor ? true : super.canApply(stack);
	}

	/**
	 * Hurts the attacker on a successful roll and wears down the enchanted item.
	 */
	@Override
	public void onTargetHurt(LivingBase wearer, Entity attacker, int level) {
		Random random = wearer.getRNG();
		ItemStack stack = EnchantmentHelper.getEnchantedItem(Enchantment.thorns, wearer);

		// The item wears by 3 on a successful roll and by 1 otherwise. A null attacker skips only
		// the damage and the sound.
		if (shouldApplyThorns(level, random)) {
			if (attacker != null) {
				attacker.attackEntityFrom(DamageSource.causeThornsDamage((Entity) wearer), getThornsDamage(level, random));
				attacker.playSound("damage.thorns", 0.5F, 1.0F);
			}

			if (stack != null) {
				stack.damageItem(3, wearer);
			}
		} else if (stack != null) {
			stack.damageItem(1, wearer);
		}
	}

	public static boolean shouldApplyThorns(int level, Random random) {
		// The chance is 15% per level, so 45% at level 3. Level 0 or below never triggers, and
		// level 7 or higher always does.
		return level <= 0 ? false : random.nextFloat() < 0.15F * level;
	}

	public static int getThornsDamage(int level, Random random) {
		// Levels above 10 deal a fixed level - 10, so level 13 deals 3. Lower levels deal 1 to 4
		// at random.
		return level > 10 ? level - 10 : 1 + random.nextInt(4);
	}
}
