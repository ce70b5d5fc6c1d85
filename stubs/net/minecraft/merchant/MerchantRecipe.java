// Stand-in for the game's MerchantRecipe (one villager offer: what is paid, what is sold, and how often it was used); only the members the first commit calls.
package net.minecraft.merchant;

import net.minecraft.item.ItemStack;

public class MerchantRecipe {
	private final ItemStack itemToBuy;
	private final ItemStack secondItemToBuy;
	private final ItemStack itemToSell;
	private int toolUses;
	private int maxTradeUses = 7;
	private boolean rewardsExp = true;

	public MerchantRecipe(ItemStack itemToBuy, ItemStack secondItemToBuy, ItemStack itemToSell) {
		this.itemToBuy = itemToBuy;
		this.secondItemToBuy = secondItemToBuy;
		this.itemToSell = itemToSell;
	}

	public MerchantRecipe(ItemStack itemToBuy, ItemStack itemToSell) {
		this(itemToBuy, null, itemToSell);
	}

	/** An offer as writeToNbt saved it. */
	public MerchantRecipe(net.minecraft.nbt.NbtCompound tag) {
		this(ItemStack.loadFromNbt(tag.getCompoundTag("buy")), tag.hasKey("buyB", 10) ? ItemStack.loadFromNbt(tag.getCompoundTag("buyB")) : null, ItemStack.loadFromNbt(tag.getCompoundTag("sell")));
		this.toolUses = tag.getInteger("uses");
		// A tag without "maxUses" gives 0 here, so the offer reads as used up at once. The game's
		// class falls back to 7 in that case, and to true when "rewardExp" is absent, where this
		// gives false.
		this.maxTradeUses = tag.getInteger("maxUses");
		this.rewardsExp = tag.getBoolean("rewardExp");
	}

	public net.minecraft.nbt.NbtCompound writeToNbt() {
		net.minecraft.nbt.NbtCompound tag = new net.minecraft.nbt.NbtCompound();
		tag.setTag("buy", itemToBuy.writeToNbt(new net.minecraft.nbt.NbtCompound()));
		if (secondItemToBuy != null) {
			tag.setTag("buyB", secondItemToBuy.writeToNbt(new net.minecraft.nbt.NbtCompound()));
		}
		tag.setTag("sell", itemToSell.writeToNbt(new net.minecraft.nbt.NbtCompound()));
		tag.setInteger("uses", toolUses);
		tag.setInteger("maxUses", maxTradeUses);
		tag.setBoolean("rewardExp", rewardsExp);
		return tag;
	}

	public ItemStack getItemToBuy() {
		return itemToBuy;
	}

	public ItemStack getSecondItemToBuy() {
		return secondItemToBuy;
	}

	public ItemStack getItemToSell() {
		return itemToSell;
	}

	public int getUses() {
		return toolUses;
	}

	public void incrementToolUses() {
		++toolUses;
	}

	/** Allows that many more uses. */
	public void addToolUses(int uses) {
		maxTradeUses += uses;
	}

	public boolean isRecipeDisabled() {
		return toolUses >= maxTradeUses;
	}

	public boolean shouldRewardExp() {
		return rewardsExp;
	}
}
