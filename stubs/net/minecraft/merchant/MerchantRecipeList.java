// Stand-in for the game's MerchantRecipeList (a villager's offers in order); only the members the first commit calls.
package net.minecraft.merchant;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;

public class MerchantRecipeList extends ArrayList<MerchantRecipe> {
	public MerchantRecipeList() {
	}

	/** The offers as writeToNbt saved them. */
	public MerchantRecipeList(net.minecraft.nbt.NbtCompound tag) {
		net.minecraft.nbt.NbtList recipes = tag.getTagList("Recipes", 10);
		for (int i = 0; i < recipes.tagCount(); ++i) {
			this.add(new MerchantRecipe(recipes.getCompoundTagAt(i)));
		}
	}

	public net.minecraft.nbt.NbtCompound writeToNbt() {
		net.minecraft.nbt.NbtCompound tag = new net.minecraft.nbt.NbtCompound();
		net.minecraft.nbt.NbtList recipes = new net.minecraft.nbt.NbtList();
		for (MerchantRecipe recipe : this) {
			recipes.appendTag(recipe.writeToNbt());
		}
		tag.setTag("Recipes", recipes);
		return tag;
	}

	/**
	 * The offer at index when it takes these inputs; with an index out of range, the first offer
	 * that takes them. An offer takes them when the items match and the counts cover its price.
	 */
	public MerchantRecipe findRecipe(ItemStack first, ItemStack second, int index) {
		if (index >= 0 && index < size()) {
			MerchantRecipe recipe = get(index);
			return takes(recipe, first, second) ? recipe : null;
		}
		for (MerchantRecipe recipe : this) {
			if (takes(recipe, first, second)) {
				return recipe;
			}
		}
		return null;
	}

	private static boolean takes(MerchantRecipe recipe, ItemStack first, ItemStack second) {
		return covers(recipe.getItemToBuy(), first) && (recipe.getSecondItemToBuy() == null ? second == null : covers(recipe.getSecondItemToBuy(), second));
	}

	private static boolean covers(ItemStack price, ItemStack paid) {
		return paid != null && paid.getItem() == price.getItem() && paid.count >= price.count;
	}

	/** The offers for the client's trade screen: their count, then each one's items, whether it is used up, and its uses. */
	public void writeToBuf(net.minecraft.network.codec.PacketBuffer buffer) {
		buffer.writeByte((byte)(this.size() & 255));
		for (MerchantRecipe recipe : this) {
			buffer.writeItemStack(recipe.getItemToBuy());
			buffer.writeItemStack(recipe.getItemToSell());
			ItemStack second = recipe.getSecondItemToBuy();
			buffer.writeBoolean(second != null);
			if (second != null) {
				buffer.writeItemStack(second);
			}
			buffer.writeBoolean(recipe.isRecipeDisabled());
			buffer.writeInt(recipe.getUses());
		}
	}
}
