// Stand-in for the game's block item whose kinds are named by a function of the stack (ItemMultiTexture); only the members the first commit calls.
package net.minecraft.item;

import com.google.common.base.Function;

import net.minecraft.block.Block;

public class SubtypeItem extends ItemTileEntityBlock {
	private final Function nameFunction;

	public SubtypeItem(Block block, Block baseBlock, Function nameFunction) {
		super(block);
		this.nameFunction = nameFunction;
		this.setMaxDamage(0);
		this.setHasSubtypes(true);
	}

	/** The stack's damage is the metadata of the block it places. */
	@Override
	public int getMetadata(int damage) {
		return damage;
	}

	@Override
	public String getUnlocalizedName(ItemStack stack) {
		return super.getUnlocalizedName() + "." + this.nameFunction.apply(stack);
	}
}
