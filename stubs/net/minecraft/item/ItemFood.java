// Stand-in for the game's food item (what eating one gives: hunger points and saturation); only the members the first commit calls.
package net.minecraft.item;

import net.minecraft.creativetab.ItemGroup;

public class ItemFood extends Item {
	private final int healAmount;
	private final float saturation;
	/** Wolves eat it too. */
	private final boolean isWolfsFavoriteMeat;

	public ItemFood(int healAmount, float saturation, boolean isWolfsFavoriteMeat) {
		this.healAmount = healAmount;
		this.saturation = saturation;
		this.isWolfsFavoriteMeat = isWolfsFavoriteMeat;
		this.setCreativeTab(ItemGroup.FOOD);
	}
}
