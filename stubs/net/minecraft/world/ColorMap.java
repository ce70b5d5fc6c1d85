// Stand-in for the game's grass colour map (the grass colour for a climate's temperature and rainfall); only the members the first commit calls.
package net.minecraft.world;

import net.minecraft.world.biome.generator.Biome;

public class ColorMap {
	/** Warm and wet is lush green, cold or dry is pale. */
	public static int getColor(double temperature, double rainfall) {
		return Biome.blend((float) temperature, (float) rainfall, 0xBFB755, 0x47CD33);
	}
}
