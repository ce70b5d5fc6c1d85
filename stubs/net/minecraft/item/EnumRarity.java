// Stand-in for the game's item rarity (the colour of an item's name); only the members the first commit calls.
package net.minecraft.item;

import net.minecraft.resources.ChatFormatting;

public enum EnumRarity {
	COMMON(ChatFormatting.WHITE),
	UNCOMMON(ChatFormatting.YELLOW),
	RARE(ChatFormatting.AQUA),
	EPIC(ChatFormatting.LIGHT_PURPLE);

	public final ChatFormatting color;

	EnumRarity(ChatFormatting color) {
		this.color = color;
	}
}
