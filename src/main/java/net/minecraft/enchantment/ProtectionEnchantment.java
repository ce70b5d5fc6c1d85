package net.minecraft.enchantment;

import net.minecraft.entity.Entity;
import net.minecraft.resources.DamageSource;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.ResourceLocation;

/**
 * The type index (0 to 4) selects a slot in each of the four tables below, so the tables must keep
 * the same order and length. An index outside 0 to 4 throws on the first lookup.
 */
public class ProtectionEnchantment extends Enchantment {
	/** Used to get the string protection name later. */
	private static final String[] TYPE_NAMES = new String[] {"all", "fire", "fall", "explosion", "projectile"};

	/** The base factor used for enchantment calculation, changes based on which type of protection the enchantment instance is. */
	private static final int[] MIN_BASE_COST = new int[] {1, 10, 5, 5, 3};
	/** The additional constant used in getMinEnchantability for each protection type. */
	private static final int[] LEVEL_COST_STEP = new int[] {11, 8, 6, 8, 6};
	/** Added to the minimal enchantability in getMaxEnchantability for each protection type. */
	private static final int[] MAX_COST_OFFSET = new int[] {20, 12, 10, 12, 15};

	/** holds the type of protection applied by this instance of enchantment. */
	public final int type2;

	public ProtectionEnchantment(int id, ResourceLocation location, int weight, int protectionType) {
		super(id, location, weight, EnchantmentType.ARMOR);
		this.type2 = protectionType;

		// Type 2 is restricted to boots instead of any armor piece.
		if (protectionType == 2) {
			this.type = EnchantmentType.ARMOR_FEET;
		}
	}

	/**
	 * Returns the minimal value of enchantability needed on the enchantment level passed.
	 */
	@Override
	public int getMinEnchantability(int level) {
		// Example for type 0 at level 4: 1 + 3 * 11 = 34. getMaxEnchantability then adds 20,
		// giving 54.
		return MIN_BASE_COST[this.type2] + (level - 1) * LEVEL_COST_STEP[this.type2];
	}

	/**
	 * Returns the maximum value of enchantability nedded on the enchantment level passed.
	 */
	@Override
	public int getMaxEnchantability(int level) {
		return this.getMinEnchantability(level) + MAX_COST_OFFSET[this.type2];
	}

	/**
	 * Returns the maximum level that the enchantment can have.
	 */
	@Override
	public int getMaxLevel() {
		return 4;
	}

	/**
	 * Calculates the damage protection of the enchantment based on level and damage source passed.
	 */
	@Override
	public int calcModifierDamage(int level, DamageSource source) {
		// Unblockable sources get no reduction from any protection type.
		if (source.isUnblockable()) {
			return 0;
		} else {
			// Example at level 4: (6 + 16) / 3 gives about 7.33. Type 0 floors 5.5 to 5, and type
			// 2 against a fall floors 18.33 to 18. A type whose source does not match gives 0.
			float modifier = (6 + level * level) / 3.0F;
			return this.type2 == 0 ? MathHelper.floor(modifier * 0.75F) : (this.type2 == 1 && source.isFireDamage() ? MathHelper.floor(modifier * 1.25F) : (this.type2 == 2 && source == DamageSource.FALL ? MathHelper.floor(modifier * 2.5F) : (this.type2 == 3 && source.isExplosion() ? MathHelper.floor(modifier * 1.5F) : (this.type2 == 4 && source.isProjectile() ? MathHelper.floor(modifier * 1.5F) : 0))));
		}
	}

	/**
	 * Return the name of key in translation table of this enchantment.
	 */
	@Override
	public String getName() {
		return "enchantment.protect." + TYPE_NAMES[this.type2];
	}

	/**
	 * Determines if the enchantment passed can be applied together with this enchantment.
	 */
	@Override
	public boolean canApplyTogether(Enchantment enchantment) {
		if (enchantment instanceof ProtectionEnchantment) {
			ProtectionEnchantment other = (ProtectionEnchantment)enchantment;
			// Two protections of the same type never combine. Two different types combine only if
			// one of them is type 2.
			return other.type2 == this.type2 ? false : this.type2 == 2 || other.type2 == 2;
		} else {
			return super.canApplyTogether(enchantment);
		}
	}

	/**
	 * Reduces the given amount by 15% per level of fire protection on the entity's armor.
	 */
	public static int reduceDamage(Entity entity, int amount) {
		int level = EnchantmentHelper.getMaxEnchantmentLevel(fireProtection.enchantmentId, entity.getArmorInventory());

		if (level > 0) {
			// Example with 20 damage at level 2: 20 - floor(6.0) = 14. When the level is 0, the
			// amount comes back unchanged.
			amount -= MathHelper.floor((float) amount * level * 0.15F);
		}

		return amount;
	}

	/**
	 * Reduces the given amount by 15% per level of blast protection on the entity's armor.
	 */
	public static double reduceDamageRatio(Entity entity, double amount) {
		int level = EnchantmentHelper.getMaxEnchantmentLevel(blastProtection.enchantmentId, entity.getArmorInventory());

		if (level > 0) {
			// Only the whole part of the reduction is removed, so fractions stay. For example,
			// 10.0 at level 1 becomes 10 - floor(1.5) = 9.0.
			amount -= MathHelper.floorDouble(amount * (level * 0.15F));
		}

		return amount;
	}
}
