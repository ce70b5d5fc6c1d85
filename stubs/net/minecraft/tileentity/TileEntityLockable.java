// Stand-in for the game's dispenser tile entity (its nine slots); only the members the first commit calls.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;

public class TileEntityLockable extends TileEntity {
	public final ItemStack[] slots = new ItemStack[9];

	/** Puts the stack into the first empty slot and returns that slot, or -1 when all are full. */
	public int findSlot(ItemStack stack) {
		for (int i = 0; i < this.slots.length; ++i) {
			if (this.slots[i] == null) {
				this.slots[i] = stack;
				return i;
			}
		}
		return -1;
	}
}
