// Stand-in for the game's written book item (its text is fixed; it counts how many times it was copied); only the members the first commit calls.
package net.minecraft.item;

public class PackNames extends Item {
	/** 0 original, 1 copy of the original, 2 copy of a copy; read from the tag's "generation". */
	public static int getGeneration(ItemStack book) {
		return book.hasTagCompound() ? book.getTagCompound().getInteger("generation") : 0;
	}
}
