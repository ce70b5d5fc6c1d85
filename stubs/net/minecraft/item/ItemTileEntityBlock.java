// Stand-in for the game's block item (the item form of a placeable block); only the members the first commit calls.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemTileEntityBlock extends Item {
	protected final Block block;

	public ItemTileEntityBlock(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return this.block;
	}

	@Override
	public String getUnlocalizedName() {
		return this.block.getUnlocalizedName();
	}

	@Override
	public String getUnlocalizedName(ItemStack stack) {
		return this.block.getUnlocalizedName();
	}
}
