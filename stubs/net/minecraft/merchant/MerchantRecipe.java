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
