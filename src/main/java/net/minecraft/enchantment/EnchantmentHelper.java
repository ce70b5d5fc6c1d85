package net.minecraft.enchantment;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.MobType;
import net.minecraft.entity.player.Player;
import net.minecraft.dispenser.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.nbt.NbtList;
import net.minecraft.resources.DamageSource;
import net.minecraft.resources.RandomPicker;

/**
 * Static helpers that read and write enchantment NBT as "id"/"lvl" short pairs and roll
 * enchanting-table results. The four visitor fields are shared static instances; every call
 * overwrites their fields before visiting.
 */
public class EnchantmentHelper {

	private static final Random random = new Random();

	private static final DamageReductionVisitor damageModifier = new DamageReductionVisitor();

	private static final CreatureDamageVisitor livingModifier = new CreatureDamageVisitor();

	private static final EnchantmentApplier attackerApplier = new EnchantmentApplier();

	private static final EnchantmentApplier2 victimApplier = new EnchantmentApplier2();

	/**
	 * Returns the level of the first tag whose id matches. A null stack, a missing tag list or no
	 * match all give 0.
	 */
	public static int getEnchantmentLevel(int enchID, ItemStack item) {
		if (item == null)
			return 0;

		NbtList nbttaglist = item.getEnchantmentTagList();

		if (nbttaglist == null)
			return 0;
		else {
			for (int j = 0; j < nbttaglist.tagCount(); ++j) {
				short id = nbttaglist.getCompoundTagAt(j).getShort("id");
				short level = nbttaglist.getCompoundTagAt(j).getShort("lvl");

				if (id == enchID)
					return level;
			}

			return 0;
		}
	}

	/**
	 * Enchanted books are read from their stored list, other items from their enchantment list.
	 * The map keeps tag order, a duplicate id keeps the later level, and the result is never null
	 * but may be empty. The stack itself must not be null.
	 */
	public static Map getEnchantments(ItemStack stack) {
		Map map = Maps.newLinkedHashMap();
		NbtList nbttaglist = stack.getItem() == Items.enchantedBook ? Items.enchantedBook.getEnchantments(stack)
				: stack.getEnchantmentTagList();

		if (nbttaglist != null)
			for (int i = 0; i < nbttaglist.tagCount(); ++i) {
				short id = nbttaglist.getCompoundTagAt(i).getShort("id");
				short level = nbttaglist.getCompoundTagAt(i).getShort("lvl");

				map.put((int) id, (int) level);
			}

		return map;
	}

	/**
	 * Rebuilds the list from the map and drops ids with no registered Enchantment. For an
	 * enchanted book each entry is also added as a stored enchantment.
	 */
	public static void setEnchantments(Map enchMap, ItemStack itemStack) {
		NbtList nbttaglist = new NbtList();
		Iterator iterator = enchMap.keySet().iterator();

		while (iterator.hasNext()) {
			int j = ((Integer) iterator.next()).intValue();
			Enchantment enchantment = Enchantment.getEnchantmentById(j);

			if (enchantment != null) {
				NbtCompound nbttagcompound = new NbtCompound();

				nbttagcompound.setShort("id", (short) j);
				// The level is narrowed to short, so values above 32767 wrap.
				nbttagcompound.setShort("lvl", (short) ((Integer) enchMap.get(Integer.valueOf(j))).intValue());
				nbttaglist.appendTag(nbttagcompound);

				if (itemStack.getItem() == Items.enchantedBook)
					Items.enchantedBook.addEnchantment(itemStack,
							new EnchantmentData(enchantment, ((Integer) enchMap.get(Integer.valueOf(j)))));
			}
		}

		// Books never get "ench" set here. An empty result removes "ench" from any stack that has
		// a tag.
		if (nbttaglist.tagCount() > 0) {
			if (itemStack.getItem() != Items.enchantedBook)
				itemStack.setTag("ench", nbttaglist);
		} else if (itemStack.hasTagCompound())
			itemStack.getTagCompound().removeTag("ench");
	}

	/**
	 * Highest level across the stacks. Null entries count as 0, and a null array gives 0.
	 */
	public static int getMaxEnchantmentLevel(int enchID, ItemStack[] stacks) {
		if (stacks == null)
			return 0;
		else {
			int maxLevel = 0;
			ItemStack[] stackArray = stacks;
			int count = stacks.length;

			for (int i = 0; i < count; ++i) {
				ItemStack itemstack = stackArray[i];
				int level = getEnchantmentLevel(enchID, itemstack);

				if (level > maxLevel)
					maxLevel = level;
			}

			return maxLevel;
		}
	}

	private static void applyEnchantmentsToItem(EnchantmentVisitor visitor, ItemStack stack) {
		if (stack != null) {
			NbtList nbttaglist = stack.getEnchantmentTagList();

			if (nbttaglist != null)
				for (int i = 0; i < nbttaglist.tagCount(); ++i) {
					short id = nbttaglist.getCompoundTagAt(i).getShort("id");
					short level = nbttaglist.getCompoundTagAt(i).getShort("lvl");

					// Unknown ids are skipped so visitors only ever receive registered
					// enchantments.
					if (Enchantment.getEnchantmentById(id) != null)
						visitor.visit(Enchantment.getEnchantmentById(id), level);
				}
		}
	}

	/**
	 * The array must be non-null; null entries inside it are skipped.
	 */
	private static void applyEnchantmentsToItems(EnchantmentVisitor visitor, ItemStack[] stacks) {
		ItemStack[] stackArray = stacks;
		int count = stacks.length;

		for (int i = 0; i < count; ++i) {
			ItemStack itemStack = stackArray[i];
			applyEnchantmentsToItem(visitor, itemStack);
		}
	}

	public static int getDamageReduction(ItemStack[] stacks, DamageSource source) {
		// Reset the shared accumulator so totals from earlier calls do not leak in.
		damageModifier.total = 0;
		damageModifier.damageSource = source;
		applyEnchantmentsToItems(damageModifier, stacks);

		// clamp the summed modifier to 0..25
		if (damageModifier.total > 25)
			damageModifier.total = 25;
		else if (damageModifier.total < 0)
			damageModifier.total = 0;

		// fixed half plus a random share of the other half
		return (damageModifier.total + 1 >> 1) + random.nextInt((damageModifier.total >> 1) + 1);
	}

	/**
	 * Only the given stack is visited, not armor.
	 */
	public static float getEntityModifier(ItemStack itemStack, MobType mobType) {
		livingModifier.total = 0.0F;
		livingModifier.creatureType = mobType;
		applyEnchantmentsToItem(livingModifier, itemStack);
		return livingModifier.total;
	}

	public static void applyAttackerEnchantments(LivingBase entityLiving, Entity target) {
		// Fields are set before visiting so each enchantment sees this attacker and target pair.
		attackerApplier.target = target;
		attackerApplier.entity = entityLiving;

		if (entityLiving != null)
			applyEnchantmentsToItems(attackerApplier, entityLiving.getEquipmentAndArmor());

		if (entityLiving instanceof Player)
			applyEnchantmentsToItem(attackerApplier, entityLiving.getHeldItem());
	}

	public static void applyVictimEnchantments(LivingBase entityLiving, Entity target) {
		// Fields are set before visiting so each enchantment sees this victim and source pair.
		victimApplier.entity = entityLiving;
		victimApplier.source = target;

		if (entityLiving != null)
			applyEnchantmentsToItems(victimApplier, entityLiving.getEquipmentAndArmor());

		if (entityLiving instanceof Player)
			applyEnchantmentsToItem(victimApplier, entityLiving.getHeldItem());
	}

	public static int getFortuneLevel(LivingBase livingBase) {
		return getEnchantmentLevel(Enchantment.knockback.enchantmentId, livingBase.getHeldItem());
	}

	public static int getKnockbackLevel(LivingBase livingBase) {
		return getEnchantmentLevel(Enchantment.fireAspect.enchantmentId, livingBase.getHeldItem());
	}

	public static int getEfficiencyLevel(LivingBase livingBase) {
		return getEnchantmentLevel(Enchantment.efficiency.enchantmentId, livingBase.getHeldItem());
	}

	public static boolean hasSilkTouch(LivingBase livingBase) {
		return getEnchantmentLevel(Enchantment.silkTouch.enchantmentId, livingBase.getHeldItem()) > 0;
	}

	public static int getUnbreakingLevel(LivingBase livingBase) {
		return getEnchantmentLevel(Enchantment.fortune.enchantmentId, livingBase.getHeldItem());
	}

	public static int getSharpnessLevel(LivingBase livingBase) {
		return getEnchantmentLevel(Enchantment.luckOfTheSea.enchantmentId, livingBase.getHeldItem());
	}

	public static int getFireProtectionLevel(LivingBase livingBase) {
		return getEnchantmentLevel(Enchantment.lure.enchantmentId, livingBase.getHeldItem());
	}

	public static int getFeatherFallingLevel(LivingBase livingBase) {
		return getEnchantmentLevel(Enchantment.looting.enchantmentId, livingBase.getHeldItem());
	}

	public static boolean hasEfficiencyOnArmor(LivingBase livingBase) {
		return getMaxEnchantmentLevel(Enchantment.aquaAffinity.enchantmentId, livingBase.getEquipmentAndArmor()) > 0;
	}

	public static int getProtectionLevel(Entity entity) {
		return getMaxEnchantmentLevel(Enchantment.respiration.enchantmentId, entity.getEquipmentAndArmor());
	}

	public static int getRespirationLevel(Entity entity) {
		return getMaxEnchantmentLevel(Enchantment.depthStrider.enchantmentId, entity.getEquipmentAndArmor());
	}

	/**
	 * First equipment stack, in array order, that carries the enchantment above level 0, or null
	 * if none does.
	 */
	public static ItemStack getEnchantedItem(Enchantment enchantment, LivingBase livingBase) {
		ItemStack[] eqArmor = livingBase.getEquipmentAndArmor();
		int j = eqArmor.length;

		for (int i = 0; i < j; ++i) {
			ItemStack armor = eqArmor[i];

			if (armor != null && getEnchantmentLevel(enchantment.enchantmentId, armor) > 0)
				return armor;
		}

		return null;
	}

	/**
	 * Items with enchantability 0 or less always cost 0. With power clamped to 15, k is 1..8 + 7 +
	 * 0..15 = 8..30. Slot 0 gives max(k/3, 1), slot 1 gives k*2/3+1, and any other slot gives
	 * max(k, 30) = 30.
	 */
	public static int getEnchantingCost(Random random, int slot, int power, ItemStack itemStack) {
		int j = itemStack.getItem().getEnchantability();

		if (j <= 0)
			return 0;
		else {
			if (power > 15)
				power = 15;

			int k = random.nextInt(8) + 1 + (power >> 1) + random.nextInt(power + 1);
			return slot == 0 ? Math.max(k / 3, 1) : (slot == 1 ? k * 2 / 3 + 1 : Math.max(k, power * 2));
		}
	}

	/**
	 * Mutates and returns the same stack. A plain book becomes an enchanted book even when the
	 * list is null.
	 */
	public static ItemStack enchantItem(Random random, ItemStack itemStack, int level) {
		List list = buildEnchantmentList(random, itemStack, level);
		boolean flag = itemStack.getItem() == Items.book;

		// a plain book turns into an enchanted book that stores the enchantments
		if (flag)
			itemStack.setItem(Items.enchantedBook);

		if (list != null) {
			Iterator iterator = list.iterator();

			while (iterator.hasNext()) {
				EnchantmentData enchantmentData = (EnchantmentData) iterator.next();

				if (flag)
					Items.enchantedBook.addEnchantment(itemStack, enchantmentData);
				else
					itemStack.addEnchantment(enchantmentData.enchantment, enchantmentData.level);
			}
		}

		return itemStack;
	}

	/**
	 * Example: enchantability 10 halves to 5, and 1 + nextInt(3) + nextInt(3) gives 1..5. At level
	 * 30 with j=3, k=33. With f=0.1, l = (int)(33*1.1+0.5) = 36. Returns null when the item is not
	 * enchantable or nothing fits l.
	 */
	public static List buildEnchantmentList(Random random, ItemStack itemStack, int level) {
		int j = itemStack.getItem().getEnchantability();

		if (j <= 0)
			return null;
		else {
			j /= 2;
			j = 1 + random.nextInt((j >> 1) + 1) + random.nextInt((j >> 1) + 1);
			int k = j + level;
			float f = (random.nextFloat() + random.nextFloat() - 1.0F) * 0.15F;
			int l = (int) (k * (1.0F + f) + 0.5F);

			if (l < 1)
				l = 1;

			List list = null;
			Map map = getAvailableEnchantments(l, itemStack);

			if (map != null && !map.isEmpty()) {
				EnchantmentData enchantmentData = (EnchantmentData) RandomPicker.getRandomItem(random, map.values());

				if (enchantmentData != null) {
					list = Lists.newArrayList();
					list.add(enchantmentData);

					// Each extra pick needs nextInt(50) <= power, and power halves each round.
					// With l=36 the chances are 37/50, then 19/50, then 10/50. Once power reaches
					// 0 each further round still passes with 1/50.
					for (int power = l; random.nextInt(50) <= power; power >>= 1) {
						Iterator iterator = map.keySet().iterator();

						// drop candidates that conflict with an already chosen enchantment
						while (iterator.hasNext()) {
							Integer id = (Integer) iterator.next();
							boolean flag = true;
							Iterator iterator1 = list.iterator();

							while (iterator1.hasNext()) {
								EnchantmentData existing = (EnchantmentData) iterator1.next();

								if (!existing.enchantment.canApplyTogether(Enchantment
										.getEnchantmentById(id.intValue()))) {
									flag = false;
									break;
								}
							}

							if (!flag)
								iterator.remove();
						}

						// If every candidate was removed, this round adds nothing but the loop
						// continues.
						if (!map.isEmpty()) {
							EnchantmentData picked = (EnchantmentData) RandomPicker.getRandomItem(random,
									map.values());
							list.add(picked);
						}
					}

					return list;
				}
			}

			return list;
		}
	}

	/**
	 * For each enchantment, the highest level whose [min, max] window contains the enchantability
	 * wins, because later levels overwrite the same key. A plain book accepts every enchantment.
	 * Returns null, not an empty map, when nothing matches.
	 */
	public static Map getAvailableEnchantments(int enchantability, ItemStack itemStack) {
		Item item = itemStack.getItem();
		Map hashMap = null;
		boolean isBook = itemStack.getItem() == Items.book;
		Enchantment[] enchantmentArray = Enchantment.enchantments;
		int i = enchantmentArray.length;

		for (int j = 0; j < i; ++j) {
			Enchantment enchantment = enchantmentArray[j];

			if (enchantment != null && (enchantment.type.canApply(item) || isBook))
				for (int amt = enchantment.getMinLevel(); amt <= enchantment.getMaxLevel(); ++amt) {
					if (enchantability >= enchantment.getMinEnchantability(amt)
							&& enchantability <= enchantment.getMaxEnchantability(amt)) {
						if (hashMap == null)
							hashMap = Maps.newHashMap();

						hashMap.put(Integer.valueOf(enchantment.enchantmentId),
								new EnchantmentData(enchantment, amt));
					}
				}
		}

		return hashMap;
	}
}
