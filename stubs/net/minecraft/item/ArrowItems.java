// Stand-in for the game's check of which potion metadata is thrown rather than drunk; only the members the first commit calls.
package net.minecraft.item;

public class ArrowItems {
	/** Bit 14 of the metadata marks a potion that is thrown. */
	public static boolean isArrow(int meta) {
		return (meta & 16384) != 0;
	}
}
