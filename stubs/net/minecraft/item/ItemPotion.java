// Stand-in for the game's potion item; only the members the first commit calls.
package net.minecraft.item;

public class ItemPotion extends Item {
	/** Whether a potion of that metadata is a splash potion (thrown): bit 14 of the metadata. */
	public static boolean isSplash(int meta) {
		return (meta & 16384) != 0;
	}
}
