// Stand-in for the game's sheep colour table (the fleece colour of each dye as red, green, blue fractions); only the members the first commit calls.
package net.minecraft.entity.animal;

import net.minecraft.item.DyeColor;

public class Sheep {
	/** The dye's map colour split into red, green and blue from 0 to 1. */
	public static float[] getDyeRgb(DyeColor color) {
		int rgb = color.getMapColor().colourValue;
		return new float[] {(rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F};
	}
}
