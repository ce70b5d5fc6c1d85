// Stand-in for the game's furnace tile entity; only its fuel check, which the first commit calls.
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.dispenser.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class TileEntityFurnace {
	/** Coal, sticks, a lava bucket, and wooden blocks burn. */
	public static boolean isItemFuel(ItemStack stack) {
		if (stack == null) {
			return false;
		}
		Item item = stack.getItem();
		Block block = Block.getBlockFromItem(item);
		return item == Items.coal || item == Items.stick || item == Items.lavaBucket || block != null && block.getMaterial() == Material.WOOD;
	}
}
