package net.minecraft.item;

import java.util.List;
import java.util.Random;

import net.minecraft.dispenser.Items;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.Player;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.nbt.NbtList;
import net.minecraft.resources.WeightedRandomChestContent;

/**
 * The book itself cannot be enchanted. Its enchantments are kept in the "StoredEnchantments" list
 * instead.
 */
public class ItemEnchantedBook extends Item {
	@Override
	public boolean hasEffect(ItemStack stack) {
		return true;
	}

	@Override
	public boolean isEnchantable(ItemStack stack) {
		return false;
	}

	@Override
	public EnumRarity getRarity(ItemStack stack) {
		return (getEnchantments(stack)).tagCount() > 0 ? EnumRarity.UNCOMMON : super.getRarity(stack);
	}

	/**
	 * This never returns null. If the tag is missing or of another type, a fresh empty list is
	 * returned that is not attached to the stack.
	 */
	public NbtList getEnchantments(ItemStack stack) {
		NbtCompound nbttagcompound = stack.getTagCompound();
		// 9 is the NBT list tag type
		return (nbttagcompound != null && nbttagcompound.hasKey("StoredEnchantments", 9))
				? (NbtList) nbttagcompound.getTag("StoredEnchantments") : new NbtList();
	}

	@Override
	public void addInformation(ItemStack stack, Player playerIn, List tooltip, boolean advanced) {
		super.addInformation(stack, playerIn, tooltip, advanced);
		NbtList nbttaglist = getEnchantments(stack);
		if (nbttaglist != null)
			for (int i = 0; i < nbttaglist.tagCount(); i++) {
				short short1 = nbttaglist.getCompoundTagAt(i).getShort("id");
				short short2 = nbttaglist.getCompoundTagAt(i).getShort("lvl");
				// Stored ids with no matching enchantment are skipped without a tooltip line.
				if (Enchantment.getEnchantmentById(short1) != null)
					tooltip.add(Enchantment.getEnchantmentById(short1).getTranslatedName(short2));
			}
	}

	/**
	 * Entries are merged by id, so there are no duplicates. An existing entry keeps the higher
	 * level: stored 2 plus new 3 gives 3, and stored 2 plus new 1 stays 2.
	 */
	public void addEnchantment(ItemStack stack, EnchantmentData enchantment) {
		NbtList nbttaglist = getEnchantments(stack);
		boolean flag = true;
		for (int i = 0; i < nbttaglist.tagCount(); i++) {
			NbtCompound nbttagcompound = nbttaglist.getCompoundTagAt(i);
			if (nbttagcompound.getShort("id") == enchantment.enchantment.enchantmentId) {
				if (nbttagcompound.getShort("lvl") < enchantment.level)
					nbttagcompound.setShort("lvl", (short) enchantment.level);
				flag = false;
				break;
			}
		}
		if (flag) {
			NbtCompound nbttagcompound1 = new NbtCompound();
			nbttagcompound1.setShort("id", (short) enchantment.enchantment.enchantmentId);
			nbttagcompound1.setShort("lvl", (short) enchantment.level);
			nbttaglist.appendTag(nbttagcompound1);
		}
		if (!stack.hasTagCompound())
			stack.setTagCompound(new NbtCompound());
		// The list is always written back, because getEnchantments may have returned a fresh list
		// that is not yet in the tag.
		stack.getTagCompound().setTag("StoredEnchantments", nbttaglist);
	}

	public ItemStack createEnchantedBook(EnchantmentData enchantment) {
		ItemStack itemstack = new ItemStack(this);
		addEnchantment(itemstack, enchantment);
		return itemstack;
	}

	public void addEnchantmentBooks(Enchantment enchantmentIn, List itemList) {
		// One book is added per level from min to max inclusive, so levels 1 to 3 add three books.
		for (int i = enchantmentIn.getMinLevel(); i <= enchantmentIn.getMaxLevel(); ++i)
			itemList.add(createEnchantedBook(new EnchantmentData(enchantmentIn, i)));
	}

	public WeightedRandomChestContent getChestContent(Random random) {
		return getChestContent(random, 1, 1, 1);
	}

	/**
	 * The three ints are passed unchanged to WeightedRandomChestContent.
	 */
	public WeightedRandomChestContent getChestContent(Random random, int mawThree, int maxThree, int maxWeight) {
		ItemStack itemstack = new ItemStack(Items.enchantedBook, 1, 0);
		EnchantmentHelper.enchantItem(random, itemstack, 30);
		return new WeightedRandomChestContent(itemstack, mawThree, maxThree, maxWeight);
	}
}
